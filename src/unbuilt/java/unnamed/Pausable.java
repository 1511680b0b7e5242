/*
 * Declares two no-argument callbacks, onStop and onStart, for implementers to react to.
 */
package unnamed;

public interface Pausable {

    void onStop();

    void onStart();
}
