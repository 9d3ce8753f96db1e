// Stand-in for datatransport's uploader, as app.databinding.ClientFactory builds it: it only keeps
// its dependencies (nothing in the app uploads through it).
package app.scheduling;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import data.Repository;

import java.util.concurrent.Executor;

import time.Clock;

public final class SyncService {
    public final Context context;
    public final ConfigCacheClient config;
    public final Object api;
    public final Scheduler scheduler;
    public final Executor executor;
    public final Repository repository;
    public final Clock clock;

    public SyncService(Context context, ConfigCacheClient config, Object api, Scheduler scheduler, Executor executor,
            Repository repository, Clock clock) {
        this.context = context;
        this.config = config;
        this.api = api;
        this.scheduler = scheduler;
        this.executor = executor;
        this.repository = repository;
        this.clock = clock;
    }
}
