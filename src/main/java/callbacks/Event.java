package callbacks;

/**
 * Bytes received so far by a download; totalBytes is -1 when the server gives no length.
 */
public final class Event {
    /**
     * A running total of bytes, not the size of the last chunk.
     */
    public final long currentBytes;
    public final long totalBytes;

    public Event(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
