// Stand-in for the Play services Tasks helpers: finished tasks and a task that waits for others.
package com.google.android.gms.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.finish(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.finish(null, e);
        return task;
    }

    // Finishes when every task has; fails with the first failure found, in argument order.
    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        Runnable done = () -> {
            if (left.decrementAndGet() == 0) {
                for (Task<?> t : tasks) {
                    if (!t.isSuccessful()) {
                        all.finish(null, t.getException());
                        return;
                    }
                }
                all.finish(null, null);
            }
        };
        if (tasks.length == 0) {
            all.finish(null, null);
        }
        for (Task<?> t : tasks) {
            t.addOnCompleteListener(task -> done.run());
        }
        return all;
    }
}
