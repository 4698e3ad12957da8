/*
 * Fans one image-origin callback out to a list of listeners, skipping null entries and logging,
 * not propagating, any Exception a listener throws, so later listeners still run.
 */
package player.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

public class ForwardingImageOriginListener implements ImageOriginListener {

    public final List<ImageOriginListener> listeners;

    public ForwardingImageOriginListener(ImageOriginListener... listeners) {
        this.listeners = new ArrayList<>(listeners.length);
        Collections.addAll(this.listeners, listeners);
    }

    @Override
    synchronized public void onImageLoaded(String controllerId, int imageOrigin, boolean successful,
                               String ultimateProducerName) {
        // The size is read once while this object's lock is held; code that changes the list under
        // the same lock, as PlaylistController does when removing, cannot shrink it during the
        // loop.
        int numListeners = listeners.size();
        for (int i = 0; i < numListeners; i++) {
            ImageOriginListener listener = listeners.get(i);
            if (listener != null) {
                try {
                    listener.onImageLoaded(controllerId, imageOrigin, successful, ultimateProducerName);
                } catch (Exception e) {
                    FLog.e("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", e);
                }
            }
        }
    }
}
