// Stand-in for a Google Mobile Ads SDK internal loader result callback.
package app.player;

public class ResultCallback {
    public ResultCallback(TimedLoader loader) {
    }
}
