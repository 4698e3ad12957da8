// Stand-in for the consent SDK's form web view.
package consentsdk;

import android.content.Context;
import android.webkit.WebView;

import consentimpl.ConsentFormImpl;

public final class FormWebView extends WebView {
  public final Form form;
  public ConsentFormImpl consentForm;

  public FormWebView(Context context, Form form) {
    super(context);
    this.form = form;
  }

  /** The page is local data, so the form counts as loaded once it is handed over. */
  @Override
  public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
      String historyUrl) {
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    MainThread.handler.post(form::onLoaded);
  }

  /** Passes a message to the page's script. */
  public void sendMessage(String name, String args) {
    evaluateJavascript("window.onMessage && onMessage('" + name + "', '" + args + "');", null);
  }
}
