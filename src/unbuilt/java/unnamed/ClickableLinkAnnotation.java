/*
 * Immutable link annotation made of a tag and an optional style; two annotations are equal when
 * tag and style both match, with nulls counted as matching.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final String tag;
    public final LinkStyles style;

    public ClickableLinkAnnotation(String tag, LinkStyles style) {
        this.tag = tag;
        this.style = style;
    }

    @Override
    public final LinkStyles getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation other = (ClickableLinkAnnotation) o;
        return Intrinsics.areEqual(this.tag, other.tag) && Intrinsics.areEqual(this.style, other.style);
    }

    @Override
    public final int hashCode() {
        // tag must be non-null here or this throws NullPointerException; a null style adds 0.
        int hashCode = this.tag.hashCode() * 31;
        LinkStyles s = this.style;
        return ((hashCode + (s != null ? s.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        // Only the tag appears in the text; the style is left out.
        return StringBuilders.appendAndClose(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
