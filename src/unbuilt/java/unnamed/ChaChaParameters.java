/*
 * Represents one cipher setting as an immutable value that wraps a single Variant, so equality and
 * hashing depend only on that variant.
 */
package unnamed;

import java.util.Objects;

public final class ChaChaParameters extends CipherParameters {

    public final Variant variant;

    public ChaChaParameters(Variant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean isAvailable() {
        return this.variant != Variant.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Variants are compared by identity, so two instances are equal exactly when they wrap the
        // same constant; any other type, null included, is unequal.
        return obj instanceof ChaChaParameters && ((ChaChaParameters)((CipherParameters)obj)).variant == this.variant;
    }

    @Override public final int hashCode() {
        return Objects.hash(ChaChaParameters.class, this.variant);
    }

    @Override
    public final String toString() {
        return Strings.concat("ChaCha20Poly1305 Parameters (variant: ", this.variant.name, ")");
    }

}
