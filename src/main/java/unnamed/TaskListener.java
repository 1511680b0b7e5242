package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Task listeners: 25 logs a task that failed; 9 and 10 hand a successful task's result to their callback. */
public final class TaskListener implements OnCompleteListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public TaskListener(int kind) {
        this(kind, null);
    }

    public TaskListener(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        // Every kind logs a failure; a success reaches the callback only when one was given, so
        // the one-argument constructor only logs.
        if (!task.isSuccessful()) {
            Log.w("App", "Task failed", task.getException());
        } else if (callback != null) {
            callback.invoke(task.getResult());
        }
    }
}
