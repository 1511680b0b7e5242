/*
 * Single-method test reporting whether two given objects count as equal.
 */
package unnamed;

public interface EqualityTester {
    boolean test(Object first, Object second);
}
