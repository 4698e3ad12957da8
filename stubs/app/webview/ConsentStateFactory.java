// Stand-in for the consent SDK's consent state provider.
package app.webview;

public interface ConsentStateFactory extends Provider<ConsentState> {
    ConsentState create();
}
