// Stand-in for the image pipeline's image origin tracker.
package tracking;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import player.events.ImageRequestState;
import player.events.StateNotifier;

public class OriginTracker implements ImageOriginListener {
    public OriginTracker(ImageRequestState state, StateNotifier notifier) {
    }

    /**
     * Records nothing; Fresco's stores origin and notifies.
     */
    @Override
    public void onImageLoaded(String controllerId, int imageOrigin, boolean successful, String ultimateProducerName) {
    }
}
