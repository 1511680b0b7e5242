/*
 * Holds two fixed int tables, of six and three entries, as shared static constants.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] PRIMARY_ATTRS = { 2130968619, 2130968627, 2130968655, 2130968827, 2130968947, 2130969198 };
    public static final int[] SECONDARY_ATTRS = { 2130968942, 2130969133, 2130969134 };
}
