package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Kind 23: the loaded app instance id, or null when the load failed. */
public final class TaskContinuation implements Continuation {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        // kind is not read. A failed or cancelled task gives null instead of throwing from
        // getResult.
        return task.isSuccessful() ? task.getResult() : null;
    }
}
