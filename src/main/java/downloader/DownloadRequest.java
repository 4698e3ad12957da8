package downloader;

/**
 * What to fetch and where to write it: the file lands at dirPath/fileName.
 */
public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    /**
     * An existing file of the same name in dirPath is overwritten.
     */
    public final String fileName;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
