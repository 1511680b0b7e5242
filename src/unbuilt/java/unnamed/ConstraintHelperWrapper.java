/*
 * Copies the settings held by a layout helper reference into a lazily built GridHelperWidget.
 * ensureWidget creates and seeds the widget on its first call and caches it. apply runs
 * ensureWidget first, then pushes each field across. Most fields use zero, null or an empty string
 * to mean "unset" and leave the widget alone. Mode changes also resize the widget and rebuild its
 * matrices, and changes to the first or second id string mark its spans as unresolved. Wrap
 * behavior and paddings are copied on every call, and the base step runs last.
 */
package unnamed;

import java.util.HashSet;

public final class ConstraintHelperWrapper extends LayoutHelperReference {
    public GridHelperWidget widget;
    /**
     * apply uses this only when it is 0 or 1; any other value leaves the widget's orientation
     * unchanged.
     */
    public int orientation;
    public int leftPadding = 0;
    public int rightPadding = 0;
    /**
     * Zero means unset for startMode and endMode. apply skips values above 50, but any other
     * non-zero value, negatives included, is copied across.
     */
    public int startMode;
    public int endMode;
    /**
     * Zero means unset and a negative bias is ignored, so apply never sets a widget bias to zero
     * or below.
     */
    public float horizontalBias;
    public float verticalBias;
    /**
     * Null or empty means unset. A change to first or second clears the widget's spansResolved
     * flag; head and tail are copied without touching it.
     */
    public String referenceIdsFirst;
    public String referenceIdsSecond;
    public String referenceIdsHead;
    public String referenceIdsTail;
    /**
     * Like the paddings, this is copied to the widget on every apply, whether or not it was set.
     */
    public int wrapBehavior;
    public int topPadding = 0;

    /**
     * Type 10 presets startMode to 1 and type 11 presets endMode to 1. Any other type leaves both
     * at zero, so apply skips them until they are assigned.
     */
    public ConstraintHelperWrapper(LayoutState state, int type) {
        super(state, type);
        if (type == 10) {
            this.startMode = 1;
        } else if (type == 11) {
            this.endMode = 1;
        }
    }

    @Override
    public final void apply() {
        // This must come first: it builds the widget on the first call, and every later step
        // writes into this.widget.
        ensureWidget();
        GridHelperWidget grid = this.widget;
        int newOrientation = this.orientation;
        // getClass() here only forces a NullPointerException on a null widget and has no other
        // effect; the same holds for the later lone getClass() branches.
        grid.getClass();
        if ((newOrientation == 0 || newOrientation == 1) && grid.orientation != newOrientation) {
            grid.orientation = newOrientation;
        }
        int newStartMode = this.startMode;
        if (newStartMode != 0) {
            grid = this.widget;
            // A mode above 50 falls into the empty branch. A real change resizes the widget before
            // rebuilding its matrices, so the matrices follow the new size.
            if (newStartMode > 50) {
                grid.getClass();
            } else if (grid.startMode != newStartMode) {
                grid.startMode = newStartMode;
                grid.updateSize();
                grid.resetMatrices();
            }
        }
        int newEndMode = this.endMode;
        if (newEndMode != 0) {
            grid = this.widget;
            if (newEndMode > 50) {
                grid.getClass();
            } else if (grid.endMode != newEndMode) {
                grid.endMode = newEndMode;
                grid.updateSize();
                grid.resetMatrices();
            }
        }
        float newHorizontalBias = this.horizontalBias;
        // Example: a horizontalBias of 0.3 against a widget bias of 0.5 replaces it. A value of 0
        // skips the block, and -0.2 hits the empty branch, so 0.5 stays.
        if (newHorizontalBias != 0.0f) {
            grid = this.widget;
            if (newHorizontalBias < 0.0f) {
                grid.getClass();
            } else if (grid.horizontalBias != newHorizontalBias) {
                grid.horizontalBias = newHorizontalBias;
            }
        }
        float newVerticalBias = this.verticalBias;
        if (newVerticalBias != 0.0f) {
            grid = this.widget;
            if (newVerticalBias < 0.0f) {
                grid.getClass();
            } else if (grid.verticalBias != newVerticalBias) {
                grid.verticalBias = newVerticalBias;
            }
        }
        // Head and tail are compared with equals and assigned only when they differ.
        String head = this.referenceIdsHead;
        if (head != null && !head.isEmpty()) {
            GridHelperWidget headGrid = this.widget;
            head = this.referenceIdsHead;
            String currentHead = headGrid.referenceIdsHead;
            if (currentHead == null || !currentHead.equals(head)) {
                headGrid.referenceIdsHead = head;
            }
        }
        String tail = this.referenceIdsTail;
        if (tail != null && !tail.isEmpty()) {
            GridHelperWidget tailGrid = this.widget;
            tail = this.referenceIdsTail;
            String currentTail = tailGrid.referenceIdsTail;
            if (currentTail == null || !currentTail.equals(tail)) {
                tailGrid.referenceIdsTail = tail;
            }
        }
        String first = this.referenceIdsFirst;
        if (first != null && !first.isEmpty()) {
            grid = this.widget;
            first = this.referenceIdsFirst;
            String currentFirst = grid.referenceIdsFirst;
            // A changed first or second string marks the spans unresolved so the widget recomputes
            // them. An equal string leaves the flag as it was.
            if (currentFirst == null || !currentFirst.equals(first.toString())) {
                grid.spansResolved = false;
                grid.referenceIdsFirst = first.toString();
            }
        }
        String second = this.referenceIdsSecond;
        if (second != null && !second.isEmpty()) {
            grid = this.widget;
            second = this.referenceIdsSecond;
            String currentSecond = grid.referenceIdsSecond;
            if (currentSecond == null || !currentSecond.equals(second)) {
                grid.spansResolved = false;
                grid.referenceIdsSecond = second;
            }
        }
        // These copies are unconditional, so zero paddings overwrite whatever the widget held.
        // leftPadding feeds both startPadding and leftPadding.
        GridHelperWidget finalGrid = this.widget;
        finalGrid.wrapBehavior = this.wrapBehavior;
        finalGrid.startPadding = finalGrid.leftPadding = this.leftPadding;
        finalGrid.topPadding = this.topPadding;
        finalGrid.rightPadding = this.rightPadding;
        // The base step runs last, after every widget field is current.
        applyBase();
    }

    @Override
    public final HelperWidget ensureWidget() {
        GridHelperWidget grid = this.widget;
        if (grid == null) {
            grid = new GridHelperWidget();
            grid.spansResolved = false;
            grid.nextCellIndex = 0;
            grid.referencedIdSet = new HashSet();
            grid.placedCount = 0;
            // Size is updated before the matrix check, so widgetCount, rowCount and columnCount
            // reflect the widget's current settings.
            grid.updateSize();
            int[][] matrix = grid.constraintMatrix;
            boolean matricesMatch = false;
            // Matrices are reused only when constraintMatrix has widgetCount rows and
            // occupiedCells is rowCount by columnCount; otherwise resetMatrices replaces them.
            // Example: rowCount 2 and columnCount 3 need a 2-by-3 occupiedCells.
            if (matrix != null && matrix.length == grid.widgetCount) {
                boolean[][] cells = grid.occupiedCells;
                if (cells != null && cells.length == grid.rowCount && cells[0].length == grid.columnCount) {
                    matricesMatch = true;
                }
            }
            if (!matricesMatch) {
                grid.resetMatrices();
            }
            if (matricesMatch) {
                // Reused matrices are cleared in place. Every occupiedCells entry becomes true and
                // every constraintMatrix entry becomes -1. The column width comes from row 0, so
                // all rows are taken to be the same length.
                int row = 0;
                while (true) {
                    boolean[][] cells = grid.occupiedCells;
                    if (row >= cells.length) {
                        break;
                    }
                    int column = 0;
                    while (true) {
                        boolean[][] rowCells = grid.occupiedCells;
                        if (column >= rowCells[0].length) {
                            break;
                        }
                        rowCells[row][column] = true;
                        column++;
                    }
                    row++;
                }
                row = 0;
                while (true) {
                    int[][] constraints = grid.constraintMatrix;
                    if (row >= constraints.length) {
                        break;
                    }
                    int column = 0;
                    while (true) {
                        int[][] rowConstraints = grid.constraintMatrix;
                        if (column >= rowConstraints[0].length) {
                            break;
                        }
                        rowConstraints[row][column] = -1;
                        column++;
                    }
                    row++;
                }
            }
            // Placement restarts at cell 0 before the reference strings are applied.
            grid.nextCellIndex = 0;
            String secondIds = grid.referenceIdsSecond;
            if (secondIds != null && !secondIds.trim().isEmpty()) {
                // The second string is parsed with flag false and applied before the first, which
                // is parsed with flag true. A blank string or a null parse result skips its apply.
                int[][] secondMatrix = grid.parseMatrix(grid.referenceIdsSecond, false);
                if (secondMatrix != null) {
                    grid.applySecondReferences(secondMatrix);
                }
            }
            String firstIds = grid.referenceIdsFirst;
            if (firstIds != null && !firstIds.trim().isEmpty()) {
                int[][] firstMatrix = grid.parseMatrix(grid.referenceIdsFirst, true);
                if (firstMatrix != null) {
                    grid.applyFirstReferences(firstMatrix);
                }
            }
            this.widget = grid;
        }
        return grid;
    }
}
