// Stand-in for the consent SDK's error value.
package app.webview;

public class ConsentError {
    public ConsentError(int code, String message) {
    }
}
