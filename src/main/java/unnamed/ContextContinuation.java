package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Hands the app instance id to crash reports, so a report can be matched with its analytics. */
public final class ContextContinuation implements Continuation {
    public final Context context;
    public final boolean flag;

    public ContextContinuation(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public Object then(Task task) {
        // getResult throws if the task failed, which fails this continuation's task too. A null id
        // leaves the user id as it was.
        String id = (String) task.getResult();
        if (id != null) {
            CrashReporter.getInstance().setUserId(id);
        }
        return id;
    }
}
