// Stand-in for a Google Mobile Ads SDK internal queue drainer.
package app.player;

import java.util.Queue;
import java.util.function.Consumer;

public class QueueDrainer {
    public Queue<Object> pending;
    public Consumer<Object> sink;
}
