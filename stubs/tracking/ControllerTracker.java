// Stand-in for the image pipeline's controller perf tracker.
package tracking;

import com.facebook.common.internal.Supplier;
import com.facebook.common.time.MonotonicClock;

import player.events.ImageRequestState;
import player.events.StateNotifier;

public class ControllerTracker {
    public ControllerTracker(MonotonicClock clock, ImageRequestState state, StateNotifier notifier, Supplier enabled, Supplier visible) {
    }
}
