// Stand-in for a Google Mobile Ads SDK internal call handler.
package app.player;

public interface CallHandler {
    void handle(Object first, Object second, ResultCallback callback);
}
