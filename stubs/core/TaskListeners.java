// Stand-in for the remote config's "defaults stored" step: ends the chain with an empty result.
package core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskListeners implements SuccessContinuation<Object, Void> {
    public static final TaskListeners INSTANCE = new TaskListeners();

    @Override
    public final Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
