// Stand-in for the consent SDK's stored consent state.
package app.webview;

public class ConsentState {
}
