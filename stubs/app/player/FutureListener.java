// Stand-in for a Google Mobile Ads SDK internal future callback.
package app.player;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
