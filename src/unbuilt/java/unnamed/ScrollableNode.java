/*
 * Contract covering a line cap, node type support, enablement and content drawing.
 */
package unnamed;

public interface ScrollableNode {
    int getMaxLines();

    boolean supportsType(Node node);

    boolean isEnabled(LayoutElement node);

    void drawContent(LayoutElement node, long position, HitCollection results, int type, boolean inLayer);
}
