/*
 * Holds an immutable shape in one of two layouts chosen by kind. Kind 0 stores position, size and
 * roundness and renders as RectangleContent. Kind 1 stores amount, offset and transform and
 * renders as RepeatedContent. value and payload change meaning per kind, so readers must check
 * kind before casting. The name argument is not stored by either constructor.
 */
package unnamed;

public final class RectangleShape implements ShapeModel {
    public final int kind;
    public final AnimatableFloat amount;
    public final AnimatableValue value;
    public final Object payload;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableValue position, AnimatablePoint size, AnimatableFloat roundness, boolean hidden) {
        this.kind = 0;
        this.value = position;
        this.payload = size;
        this.amount = roundness;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(RenderHost host, Composition composition, ShapeLayer lottieLayer) {
        switch (this.kind) {
            case 0:
                // Each call builds a new content object bound to this shape and the given layer.
                return new RectangleContent(host, lottieLayer, this);
            default:
                return new RepeatedContent(host, lottieLayer, this);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "RectangleShape{position=" + this.value + ", size=" + ((AnimatableValue) this.payload) + "}";
            default:
                return super.toString();
        }
    }

    public RectangleShape(String name, AnimatableFloat amount, AnimatableFloat offset, AnimatableTransform transform, boolean hidden) {
        this.kind = 1;
        this.amount = amount;
        this.value = offset;
        this.payload = transform;
        this.hidden = hidden;
    }
}
