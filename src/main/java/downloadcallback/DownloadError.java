package downloadcallback;

/**
 * responseCode is the HTTP status of a refused request, or 0 when the connection itself failed.
 */
public final class DownloadError {
    public final int responseCode;
    /**
     * For a connection failure, this is the exception message, or "null" when the exception had
     * none.
     */
    public final String message;

    public DownloadError(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }
}
