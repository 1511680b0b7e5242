/*
 * Receives mode and status codes, plus a float progress keyed by an int.
 */
package unnamed;

public interface ProgressCallback {
    void setMode(int i);

    void setProgress(int i, float f);

    void setStatus(int i);
}
