// Stand-in for the remote config's fetch handler (shrunk name): e = the store a fetch fills,
// c = the executor the fetch runs on. The fetch itself is fetch.FetchCallable.
package com.google.firebase.remoteconfig.internal;

import config.ConfigStore;

import java.util.concurrent.Executor;

public final class a_2 {
    public final ConfigStore e;
    public final Executor c;

    public a_2(ConfigStore fetched, Executor executor) {
        this.e = fetched;
        this.c = executor;
    }
}
