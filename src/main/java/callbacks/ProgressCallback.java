package callbacks;

/**
 * Pause listener slot of a download call (DownloadCall.progressMode).
 */
public interface ProgressCallback {
}
