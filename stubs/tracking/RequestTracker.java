// Stand-in for the image pipeline's request perf tracker.
package tracking;

import com.facebook.common.time.MonotonicClock;

import player.events.ImageRequestState;

public class RequestTracker {
    public RequestTracker(MonotonicClock clock, ImageRequestState state) {
    }
}
