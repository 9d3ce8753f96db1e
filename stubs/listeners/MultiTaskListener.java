// Stand-in for the remote config's activate step (kind 9, the one kind the app uses): once the
// fetched (first) and active (second) configs are read, a fetched config newer than the active one
// becomes active. Its result says whether anything changed.
package listeners;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MultiTaskListener implements Continuation<Void, Boolean> {
    public final FirebaseRemoteConfig repository;
    public final Task<ConfigContainer> first;
    public final Task<ConfigContainer> second;
    public final int kind;

    public MultiTaskListener(FirebaseRemoteConfig repository, Task<ConfigContainer> first, Task<ConfigContainer> second, int kind) {
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Task<Boolean> then(Task<Void> both) {
        ConfigContainer fetched = first.isSuccessful() ? first.getResult() : null;
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer active = second.isSuccessful() ? second.getResult() : null;
        if (active != null && !fetched.fetchTime.after(active.fetchTime)) {
            return Tasks.forResult(false);
        }
        return repository.activatedConfigsCache.put(fetched).onSuccessTask(entry -> Tasks.forResult(true));
    }
}
