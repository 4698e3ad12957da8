/*
 * Provider that builds a new ConsentViewModel on each get from the application, a ConsentState and
 * a ConfigSource.
 */
package app.webview;

import android.app.Application;

@SuppressWarnings("rawtypes")
public final class ConsentViewModelFactory implements Provider {
  public final Provider<Application> appProvider;

  public final Provider<ConsentState> consentStateProvider;

  public final Provider<ConfigSource> configProvider;

  public ConsentViewModelFactory(Provider<Application> appProvider,
      Provider<ConsentState> consentStateProvider, Provider<ConfigSource> configProvider) {
    this.appProvider = appProvider;
    this.consentStateProvider = consentStateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final ConsentViewModel get() {
    // The state is obtained through ConsentStateFactory.create, so consentStateProvider must be
    // that factory or the cast throws.
    return new ConsentViewModel(appProvider.get(),
        ((ConsentStateFactory) consentStateProvider).create(), configProvider.get());
  }
}
