package callbacks;

/**
 * Start listener slot of a download call (DownloadCall.downloadMode).
 */
public interface DownloadCallback {
}
