package callbacks;

/**
 * Receives download progress on the main thread (DownloadCall.resultHandler).
 */
public interface EventListener {
    /**
     * Called once per buffer read, so it may run many times per download.
     */
    void onEvent(Event result);
}
