package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.RecentlyNonNull;

import consentsdk.ErrorInfo;
import consentsdk.Form;
import consentsdk.FormBuilder;
import consentsdk.FormData;
import consentsdk.FormSource;
import consentsdk.FormWebView;
import consentsdk.FormWebViewClient;
import consentsdk.LoadListener;
import consentsdk.MainThread;
import consentsdk.SdkComponent;

import inject.FormComponent;

import internal.FormTimeoutTask;

import java.util.Objects;

public final class FormLoader {
  /**
   * Loads the form into a web view and reports the result to the given callbacks.
   * Must be called on the main thread.
   *
   * @param context the application or Activity {@code Context}.
   * @param loadSuccessCallback the success callback, invoked when the form is loaded successfully.
   * @param loadFailureCallback the failure callback, invoked when the form fails to load.
   */
  public static void load(
      @RecentlyNonNull Context context,
      @RecentlyNonNull LoadSuccessCallback loadSuccessCallback,
      @RecentlyNonNull LoadFailureCallback loadFailureCallback) {
    FormSource source = SdkComponent.get(context).formSource();
    Objects.requireNonNull(source);
    // This check runs after the source lookup, so an off-thread call still resolves the source
    // before throwing IllegalStateException.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Method must be call on main thread.");
    }
    // With no form data, the failure callback runs synchronously with error code 3, and no web
    // view or timeout is created.
    final FormData data = source.formData.get();
    if (data == null) {
      // No form data is available, so report a failure
      FormError error = new ErrorInfo(3, "No available form can be built.").toFormError();
      loadFailureCallback.onError(error);
    } else {
      // Build the form from the available data
      FormBuilder builder = (FormBuilder) source.builderProvider.get();
      builder.data = data;
      final Form formHolder =
          (Form) new FormComponent(builder.module, data, null).formProvider.get();
      // Prepare the web view that shows the form
      FormWebView webView = formHolder.webViewProvider.get();
      formHolder.webView = webView;
      // The background is transparent so only the form content is drawn over the host screen.
      webView.setBackgroundColor(Color.TRANSPARENT);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new FormWebViewClient(webView));
      // The listener is set before loading starts, so a load that completes quickly still reaches
      // the callbacks.
      formHolder.loadListener.set(new LoadListener(loadSuccessCallback, loadFailureCallback));
      WebView formView = formHolder.webView;
      FormData formData = formHolder.formData;
      // Relative references in the HTML resolve against the form's base URL; the history URL is
      // null.
      formView.loadDataWithBaseURL(
              formData.baseUrl,
              formData.html,
              "text/html",
              "UTF-8",
              null);
      // Time out the load after ten seconds
      MainThread.handler.postDelayed(new FormTimeoutTask(formHolder), 10000L);
    }
  }

  /** The listener invoked when a form fails to load. */
  public interface LoadFailureCallback {
    /**
     * Called when a form fails to load.
     *
     * @param formError the cause of the failure.
     */
    void onError(@RecentlyNonNull FormError formError);
  }

  /** The listener invoked when a form has loaded. */
  public interface LoadSuccessCallback {
    /**
     * Called when a {@link FormCallbacks} loads successfully.
     *
     * @param consentForm the {@link FormCallbacks}.
     */
    void onFormReady(@RecentlyNonNull FormCallbacks consentForm);
  }
}
