/*
 * Holds a name with an enabled flag. Both constructors store the same two values and differ only
 * in argument order.
 */
package unnamed;

public final class StringFlagPair {
    public final String name;
    public final boolean enabled;

    public StringFlagPair(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public StringFlagPair(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }
}
