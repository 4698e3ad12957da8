// Stand-in for the media player library's load event listener.
package app.player;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadError(int windowIndex, Object periodId, MediaLoadInfo loadData, ChunkHolder holder, IOException error, boolean wasCanceled);
}
