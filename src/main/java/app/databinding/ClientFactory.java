/*
 * Builds a new SyncService on each get() call from one object taken from each of seven providers.
 * The constructor stores six arguments in Object-typed fields and sets the clock provider to the
 * shared ClockModule instance. get() casts every field back to Provider and then casts each result
 * to the type that SyncService needs.
 */
package app.databinding;

import android.content.Context;

import java.util.concurrent.Executor;

import network.api.ApiClient;
import app.scheduling.Scheduler;
import app.scheduling.SyncService;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import data.Repository;
import factory.Factory;
import inject.Provider;
import runner.SettingsStore;
import time.Clock;
import time.ClockModule;

public final class ClientFactory implements Factory {
  public Object contextProvider;

  public Object configProvider;

  public Object apiProvider;

  public Object settingsStore;

  public Object executorProvider;

  public Object repositoryProvider;

  public Provider schedulerProvider;

  public ClientFactory(
      Provider contextProvider, Provider configProvider,
      Provider apiProvider, SettingsStore settingsStore,
      Provider executorProvider, Provider repositoryProvider) {
    // The clock is not a parameter; every factory built by this constructor shares this one
    // instance as its clock provider.
    ClockModule clock = ClockModule.InstanceHolder.INSTANCE;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.settingsStore = settingsStore;
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = clock;
  }

  @Override
  public final Object get() {
    // The factory keeps no built object between calls, so whether two SyncService instances share
    // a dependency depends on the providers alone.
    Context context = (Context) ((Provider) contextProvider).get();
    ConfigCacheClient config = (ConfigCacheClient) ((Provider) configProvider).get();
    ApiClient api = (ApiClient) ((Provider) apiProvider).get();
    // The settings store must also implement Provider and return a Scheduler; otherwise this cast
    // throws ClassCastException.
    Scheduler scheduler = (Scheduler) ((Provider) settingsStore).get();
    Executor executor = (Executor) ((Provider) executorProvider).get();
    Repository repository = (Repository) ((Provider) repositoryProvider).get();
    Clock clock = (Clock) schedulerProvider.get();
    return new SyncService(context, config, api, scheduler, executor, repository, clock);
  }

  /**
   * get() needs the other constructor: here every field stays null, so the first provider call
   * throws NullPointerException.
   */
  public ClientFactory() {}
}
