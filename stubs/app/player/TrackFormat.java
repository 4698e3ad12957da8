// Stand-in for the media player library's track format.
package app.player;

import java.util.List;

public class TrackFormat {
    public final String id;
    public final String mimeType;
    public final int flags;
    public final String language;
    public final int channel;
    public final List<byte[]> initData;

    public TrackFormat(TrackFormatBuilder builder) {
        id = builder.id;
        mimeType = builder.mimeType;
        flags = builder.flags;
        language = builder.language;
        channel = builder.channel;
        // A null builder list stays null here, while ExoPlayer's Format substitutes an empty list.
        initData = builder.initData;
    }
}
