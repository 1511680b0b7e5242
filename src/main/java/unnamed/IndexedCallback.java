/*
 * Serves as the splash screen's keep-on-screen condition and as a completion listener that logs
 * the installation id a task returns.
 */
package unnamed;

import android.util.Log;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** MainActivity's small callbacks: 21 the splash's keep-on-screen condition, 22 logs the installation id. */
public final class IndexedCallback implements SplashScreen.KeepOnScreenCondition, OnCompleteListener {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Returning false lets the splash screen close at its first check.
        return false;
    }

    @Override
    public void onComplete(Task task) {
        // A failed task logs nothing, so getResult is read only when the task succeeded.
        if (task.isSuccessful()) {
            Log.d("MainActivity", "Installation id: " + task.getResult());
        }
    }
}
