/*
 * At application start, stores fixed defaults for four Remote Config keys in the defaults cache,
 * then starts a chain on the fetch handler that reads the fetched-config cache, runs FetchCallable
 * on the handler's executor and ends in a CallbackHandler bound to the config.
 */
package com.pelbetor.amcare365;

import android.app.Application;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import core.ExecutorHolder;
import core.TaskListeners;

import fetch.FetchCallable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.handlers.CallbackHandler;

import tracking.ErrorTracker;

public class App extends Application {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseRemoteConfig config = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        // In-app defaults for the remote config values.
        HashMap hashMap = new HashMap();
        hashMap.put("android_hard_update", Boolean.valueOf(false));
        hashMap.put("android_soft_update", Boolean.valueOf(false));
        hashMap.put("android_latest_version", "1.3.8");
        hashMap.put("play_store_url", "https://play.google.com/store/apps/details?id=com.pelbetor.amcare365");
        // The defaults cache holds strings only: Boolean false becomes "false", a byte[] is
        // decoded with the platform charset, and a null value would throw NullPointerException on
        // toString.
        Map hashMap2 = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap2.put(entry.getKey(), new String((byte[]) value));
            } else {
                hashMap2.put(entry.getKey(), value.toString());
            }
        }
        try {
            // Wraps the string map with the default fetch time and an empty JSON array and object,
            // then stores it in the defaults cache asynchronously.
            ConfigContainer configEntry = new ConfigContainer(new JSONObject(hashMap2), ConfigContainer.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject());
            config.defaultConfigsCache.put(configEntry).onSuccessTask(TaskListeners.INSTANCE);
        } catch (JSONException e) {
            // Malformed defaults are logged and reported, but the fetch chain below still starts.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            ErrorTracker.report(null);
        }
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler handler = config.fetchHandler;
        handler.fetchedConfigsCache.get().continueWithTask(handler.executor, new FetchCallable(handler)).onSuccessTask(ExecutorHolder.INSTANCE).addOnCompleteListener(new CallbackHandler(0, config));
    }
}
