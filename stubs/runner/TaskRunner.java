// Stand-in for datatransport's default scheduler, as app.databinding.ExecutorFactory builds it:
// it only keeps its dependencies (nothing in the app schedules through it).
package runner;

import app.scheduling.Scheduler;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import data.Repository;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor;
    public final ConfigCacheClient config;
    public final Scheduler scheduler;
    public final Object api;
    public final Repository repository;

    public TaskRunner(Executor executor, ConfigCacheClient config, Scheduler scheduler, Object api, Repository repository) {
        this.executor = executor;
        this.config = config;
        this.scheduler = scheduler;
        this.api = api;
        this.repository = repository;
    }
}
