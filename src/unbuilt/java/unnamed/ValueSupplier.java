/*
 * Returns one of two shared instances: DefaultValue for kind 0 and FallbackValue for any other
 * kind.
 */
package unnamed;

public final class ValueSupplier implements ObjectProvider {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return DefaultValue.INSTANCE;
            default:
                return FallbackValue.INSTANCE;
        }
    }
}
