// Stand-in for the asset delivery library's slice state.
package app.oblanex;

import java.util.List;

public class SliceState {
    public final String sliceId;
    public final List<ChunkState> chunks;

    public SliceState(String sliceId, String hash, long size, List<ChunkState> chunks, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.chunks = chunks;
    }
}
