// Stand-in for the media player library's track format builder.
package app.player;

import java.util.List;

public class TrackFormatBuilder {
    public String id;
    public String mimeType;
    public int flags;
    public String language;
    public int channel;
    public List<byte[]> initData;
}
