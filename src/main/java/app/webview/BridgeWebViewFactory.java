/*
 * Provider that assembles a BridgeWebView from the context provider, the static
 * HandlerHolder.handler and a ConsentBridge from the bridge provider.
 */
package app.webview;

import android.os.Handler;

import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class BridgeWebViewFactory implements Provider {
  public final Provider<WebContext> contextProvider;

  public final Provider<ConsentBridge> bridgeProvider;

  public BridgeWebViewFactory(Provider<WebContext> contextProvider, Provider<Handler> handlerProvider,
      Provider<ConsentBridge> bridgeProvider) {
    this.contextProvider = contextProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public final BridgeWebView get() {
    WebContext context = contextProvider.get();
    // The handler comes from the static HandlerHolder, and requireNonNull makes a null handler
    // fail here with a NullPointerException.
    Handler handler = HandlerHolder.handler;
    Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    // The cast requires bridgeProvider to be a ConsentBridgeFactory; each get call builds a new
    // BridgeWebView.
    ConsentBridge bridge = ((ConsentBridgeFactory) bridgeProvider).get();
    return new BridgeWebView(context, handler, bridge);
  }
}
