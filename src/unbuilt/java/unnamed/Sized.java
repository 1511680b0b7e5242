/*
 * Single-method contract that exposes an int size.
 */
package unnamed;

public interface Sized {
    int size();
}
