// Stand-in for the Play services Continuation (the continueWithTask form): turns a finished task
// into the next one.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    Task<R> then(Task<T> task);
}
