// Stand-in for the consent SDK's bridge provider.
package app.webview;

public interface ConsentBridgeFactory extends Provider<ConsentBridge> {
}
