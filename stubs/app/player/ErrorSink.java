// Stand-in for a Google Mobile Ads SDK internal error sink.
package app.player;

public interface ErrorSink {
    void onError(ErrorInfo error);
}
