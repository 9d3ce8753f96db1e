// Stand-in for the remote config's direct executor and its "drop the result" step: as an Executor
// it runs work on the calling thread; as a continuation it ends a chain with an empty result.
package core;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ExecutorHolder implements Executor, SuccessContinuation<Object, Void> {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    @Override
    public final Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
