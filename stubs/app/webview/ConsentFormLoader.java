// Stand-in for the consent SDK's form loader.
package app.webview;

public interface ConsentFormLoader {
    void fail(ConsentError error);
}
