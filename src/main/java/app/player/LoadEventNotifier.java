/*
 * Runnable that delivers one load-error event. It captures the event source, listener, load data,
 * chunk holder, the IOException and the canceled flag, then calls the listener's onLoadError with
 * the source's window index and period id.
 */
package app.player;

import java.io.IOException;

public final class LoadEventNotifier implements Runnable {
    public final LoadEventSource loadEventInfo;
    public final LoadEventListener listener;
    public final MediaLoadInfo mediaLoadData;
    public final ChunkHolder chunkHolder;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadEventNotifier(LoadEventSource loadEventInfo, LoadEventListener listener, MediaLoadInfo mediaLoadData, ChunkHolder chunkHolder, IOException error, boolean wasCanceled) {
        this.loadEventInfo = loadEventInfo;
        this.listener = listener;
        this.mediaLoadData = mediaLoadData;
        this.chunkHolder = chunkHolder;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadEventSource eventInfo = this.loadEventInfo;
        LoadEventListener eventListener = this.listener;
        MediaLoadInfo loadData = this.mediaLoadData;
        ChunkHolder holder = this.chunkHolder;
        // Every value is fixed at construction, so a later run or a run on another thread reports
        // the same event.
        eventListener.onLoadError(eventInfo.windowIndex, eventInfo.periodId, loadData, holder, this.error, this.wasCanceled);
    }
}
