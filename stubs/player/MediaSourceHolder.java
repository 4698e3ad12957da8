// Stand-in for the media player library's playlist media source holder.
package player;

import java.util.ArrayList;
import java.util.List;

public class MediaSourceHolder {
    public MediaSource mediaSource;
    public final List<Object> activeIds = new ArrayList<>();
    public int firstWindowIndex;
    public boolean removed;
    public Object uid;
}
