// Stand-in for the Volley-style error listener of the Google Mobile Ads SDK.
package app.player;

public interface ErrorListener {
    void onError(RequestError error);
}
