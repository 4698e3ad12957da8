// Stand-in for the consent SDK's web view client: a consent://<status> link is the user's answer.
package consentsdk;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FormWebViewClient extends WebViewClient {
  private final FormWebView view;

  public FormWebViewClient(FormWebView view) {
    this.view = view;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    if (url == null || !url.startsWith("consent://")) {
      return false;
    }
    if (view.consentForm != null) {
      view.consentForm.answer(Integer.parseInt(url.substring("consent://".length())));
    }
    return true;
  }
}
