// Stand-in for a Google Mobile Ads SDK internal ad event listener.
package app.player;

public interface AdEventListener {
    void onAdEvent();
}
