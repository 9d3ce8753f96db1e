// Stand-in for the Play services Task. A task finishes once, with a result or an exception; work queued on
// it runs when it finishes, at once if it already has.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private List<Runnable> waiting = new ArrayList<>();

    final void finish(T result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            run = waiting;
            waiting = null;
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    // Runs the continuation on the executor once this task finishes, whatever its outcome; the
    // returned task finishes with the task the continuation hands back.
    public final <R> Task<R> continueWithTask(Executor executor, Continuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            Task<R> chained;
            try {
                chained = continuation.then(this);
            } catch (RuntimeException e) {
                next.finish(null, e);
                return;
            }
            chained.whenComplete(() -> next.finish(chained.result, chained.exception));
        }));
        return next;
    }

    // Runs the continuation with the result only when this task succeeds; a failure passes on.
    public final <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        return continueWithTask(Runnable::run, task -> task.isSuccessful()
                ? continuation.then(task.getResult()) : Tasks.<R>forException(task.getException()));
    }

    public final Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }
}
