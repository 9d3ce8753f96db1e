// Stand-in for the remote config's activate step (kind 9, the one kind the app uses): once the
// fetched (first) and active (second) configs are read, a fetched config newer than the active one
// becomes active. Its result says whether anything changed.
package listeners;

import config.ProfileRepository;

import configmodel.ConfigEntry;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MultiTaskListener implements Continuation<Void, Boolean> {
    public final ProfileRepository repository;
    public final Task<ConfigEntry> first;
    public final Task<ConfigEntry> second;
    public final int kind;

    public MultiTaskListener(ProfileRepository repository, Task<ConfigEntry> first, Task<ConfigEntry> second, int kind) {
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Task<Boolean> then(Task<Void> both) {
        ConfigEntry fetched = first.isSuccessful() ? first.getResult() : null;
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        ConfigEntry active = second.isSuccessful() ? second.getResult() : null;
        if (active != null && !fetched.fetchTime.after(active.fetchTime)) {
            return Tasks.forResult(false);
        }
        return repository.secondaryCache.c(fetched).onSuccessTask(entry -> Tasks.forResult(true));
    }
}
