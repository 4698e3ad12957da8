// Stand-in for the Google Mobile Ads SDK's executors.
package app.player;

public final class AdExecutors {
    public static ListeningExecutor background;
}
