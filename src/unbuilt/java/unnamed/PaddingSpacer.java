/*
 * Layout operation that applies zero padding to the child within the frame, then commits the
 * frame; DEFAULT has zero minimum sizes and padding 3.
 */
package unnamed;

public final class PaddingSpacer extends LayoutOperation {
    public static final PaddingSpacer DEFAULT = new PaddingSpacer(0, 0, 3);

    @Override
    public final void apply(Scope target, Content child, Frame layout, Info container, Extras extras) {
        PaddingUtils.applyPadding(layout, child, 0);
        layout.commit();
    }

    public PaddingSpacer(int minWidth, int minHeight, int padding) {
        super(minWidth, minHeight, padding);
    }
}
