package app.webview2;

import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A WeakRef specific to WebView(s)
 */
public final class WeakWebViewRef extends WeakReference<WebView> {

  /**
   * Creates a weak reference to the given WebView.
   *
   * @param referent the referenced WebView.
   */
  public WeakWebViewRef(WebView referent) {
    // Holds the WebView weakly, so this reference alone does not keep it alive.
    super(referent);
  }

  /**
   * Creates a weak reference to the given view, which is expected to be a WebView.
   *
   * @param referent the referenced view.
   */
  public WeakWebViewRef(View referent) {
    // A view that is not a WebView throws ClassCastException here; null passes through.
    super((WebView)referent);
  }
}
