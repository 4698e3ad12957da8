// Stand-in for the image pipeline's request perf tracker.
package tracking;

import player.events.ImageRequestState;
import time.Clock;

public class RequestTracker {
    public RequestTracker(Clock clock, ImageRequestState state) {
    }
}
