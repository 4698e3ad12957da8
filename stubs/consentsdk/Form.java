// Stand-in for the consent SDK's loading form: its data, web view and pending load listener.
package consentsdk;

import android.app.Application;

import consentimpl.ConsentFormImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class Form {
  public final Application application;
  public final FormData formData;
  public final WebViewProvider webViewProvider;
  public final AtomicReference<LoadListener> loadListener = new AtomicReference<>();
  public FormWebView webView;

  public Form(Application application, FormData formData) {
    this.application = application;
    this.formData = formData;
    this.webViewProvider = () -> new FormWebView(application, this);
  }

  /** The page is loaded: the pending listener (once) gets the form to show. */
  public void onLoaded() {
    LoadListener listener = loadListener.getAndSet(null);
    if (listener != null) {
      listener.onLoaded(new ConsentFormImpl(application, webView));
    }
  }
}
