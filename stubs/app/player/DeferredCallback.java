// Stand-in for a Google Mobile Ads SDK internal deferred callback.
package app.player;

public interface DeferredCallback {
    void invoke();
}
