// Stand-in for the image pipeline's controller perf tracker.
package tracking;

import player.events.ImageRequestState;
import player.events.StateNotifier;
import supplier.Supplier;
import time.Clock;

public class ControllerTracker {
    public ControllerTracker(Clock clock, ImageRequestState state, StateNotifier notifier, Supplier enabled, Supplier visible) {
    }
}
