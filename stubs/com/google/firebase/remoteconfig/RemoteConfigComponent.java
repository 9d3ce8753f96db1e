// Stand-in for the remote config component: hands out the one config client.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig repository = new FirebaseRemoteConfig();

    public final FirebaseRemoteConfig getDefault() {
        return repository;
    }
}
