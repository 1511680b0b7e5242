/*
 * Callbacks for pause and resume events, with no arguments or results.
 */
package unnamed;

public interface PauseResumeListener {
    void onPause();

    void onResume();
}
