package downloadcallback;

/**
 * End of a download, called on the main thread.
 */
public interface DownloadCallback {
    /**
     * For each start call, either this or onError runs, never both.
     */
    void onComplete();

    void onError(DownloadError error);
}
