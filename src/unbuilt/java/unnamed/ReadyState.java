/*
 * Reports two separate flags: whether something is enabled and whether it is ready.
 */
package unnamed;

public interface ReadyState {
    boolean isEnabled();

    boolean isReady();
}
