/*
 * Builds a TaskRunner on each get() call from five providers. Its fields are typed Object so that
 * the two view constructors can store layout views in them as well. get() casts every field back
 * to Provider, so it works only on instances made by the first constructor.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.Executor;

import network.api.ApiClient;
import app.scheduling.Scheduler;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import data.Repository;
import factory.Factory;
import inject.Provider;
import runner.SettingsStore;
import runner.TaskRunner;

public final class ExecutorFactory implements Factory {
  public final Object executorProvider;

  public final Object configProvider;

  public final Object clientProvider;

  public final Object appProvider;

  public final Object repositoryProvider;

  public ExecutorFactory(Provider executorProvider, Provider configProvider,
      SettingsStore clientProvider, Provider appProvider,
      Provider repositoryProvider) {
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    // The settings store is kept as the client provider and must also be a Provider that returns a
    // Scheduler for get() to succeed.
    this.clientProvider = clientProvider;
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The providers are called in the same order as TaskRunner's parameters: executor, config,
    // scheduler, api, repository.
    Executor executor = (Executor) ((Provider) executorProvider).get();
    ConfigCacheClient config = (ConfigCacheClient) ((Provider) configProvider).get();
    // The field names do not match what the fields supply: clientProvider yields the Scheduler and
    // appProvider yields the ApiClient.
    Scheduler scheduler = (Scheduler) ((Provider) clientProvider).get();
    ApiClient api = (ApiClient) ((Provider) appProvider).get();
    Repository repository = (Repository) ((Provider) repositoryProvider).get();
    return new TaskRunner(executor, config, scheduler, api, repository);
  }

  // The same fields also hold the views of two layouts.
  public ExecutorFactory(LinearLayout layout, ProgressBar progressBar, Spinner firstSpinner,
      Spinner secondSpinner, WebView webView) {
    this.executorProvider = layout;
    this.appProvider = progressBar;
    this.configProvider = firstSpinner;
    this.clientProvider = secondSpinner;
    this.repositoryProvider = webView;
  }

  /**
   * Unlike the LinearLayout constructor, this one puts the text view in repositoryProvider and a
   * button in clientProvider, so a caller reading these fields must know which constructor was
   * used.
   */
  public ExecutorFactory(ConstraintLayout layout, Button firstButton, ProgressBar progressBar,
      TextView textView, Button secondButton) {
    this.executorProvider = layout;
    this.configProvider = firstButton;
    this.appProvider = progressBar;
    this.repositoryProvider = textView;
    this.clientProvider = secondButton;
  }
}
