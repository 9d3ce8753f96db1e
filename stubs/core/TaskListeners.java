// Stand-in for the remote config's "defaults stored" step: ends the chain with an empty result.
package core;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskUtils;

public final class TaskListeners implements SuccessContinuation<Object, Void> {
    public static final TaskListeners INSTANCE = new TaskListeners();

    @Override
    public final Task<Void> then(Object result) {
        return TaskUtils.forResult(null);
    }
}
