// Stand-in for a Google Mobile Ads SDK internal map handler.
package app.player;

import java.util.Map;
import java.util.function.Consumer;

public class MapHandler {
    public Consumer<Map> consumer;
}
