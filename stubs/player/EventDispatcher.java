// Stand-in for the media player library's event dispatcher.
package player;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public EventDispatcher(int kind) {
    }
}
