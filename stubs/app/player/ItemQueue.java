// Stand-in for the media player library's period queue.
package app.player;

import java.util.AbstractCollection;

public interface ItemQueue {
    AbstractCollection items();
}
