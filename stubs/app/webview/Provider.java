// Stand-in for the consent SDK's dependency provider (javax.inject style).
package app.webview;

public interface Provider<T> {
    T get();
}
