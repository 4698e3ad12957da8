/*
 * Serves two roles, chosen by constructor: an ordered playlist of MediaSourceHolders, and a state
 * notifier that links an ImageController to tracking listeners. The Object fields hold different
 * types in each role, so every method casts them to what its constructor stored. In the playlist
 * role, holders keeps sources in order, each holder's firstWindowIndex is its window offset, and
 * once prepare has run, added holders are prepared at once while removed ones are released after
 * no period uses them. In the image role, setActive attaches or detaches trackers on the
 * controller, and the notify methods forward state to holders while enabled.
 */
package player.events;

import android.graphics.Rect;
import android.os.Handler;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.rt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;
import com.facebook.common.time.MonotonicClock;
import com.facebook.drawee.backends.pipeline.info.ImageLoadStatus;
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

import player.SourceEventEntry;
import player.SourceInfo;
import player.EventDispatcher;
import player.PlaylistTimeline;
import player.MediaSource;
import player.Loopers;
import player.SourceCaller;
import player.SourceTimeline;
import player.SourceAndListener;
import player.Timeline;
import player.MediaSourceHolder;
import player.ShuffleOrder;
import player.PlayerId;
import player.CallbackEntry;

public class PlaylistController implements StateNotifier {

    /**
     * Playlist role: the PlayerId; image role: the shared ImageRequestState whose width and height
     * notifyItemUpdated fills.
     */
    public final Object playerId;
    /**
     * Playlist role: identity map from media period to its owning holder, read when a period is
     * released; image role: the ImageController.
     */
    public final Object mediaSourceByPeriod;
    /**
     * Playlist role: holders keyed by uid; image role: the MonotonicClock handed to the trackers.
     */
    public final Object idToHolder;
    /**
     * Playlist role: the source-event dispatcher; image role: the Supplier handed to
     * ControllerTracker.
     */
    public final Object analyticsListeners;
    /**
     * Playlist role: the callback dispatcher; image role: the ImageOriginRequestListener, created
     * by setActive when null.
     */
    public Object eventDispatcher;
    /**
     * Playlist role: the SourceInfo saved by prepare and passed to each prepareSource; image role:
     * the ControllerTracker.
     */
    public Object mediaSourceInfo;
    /**
     * Playlist role: map from holder to the SourceAndListener of its prepared source; image role:
     * the OriginTracker.
     */
    public Object sourceEventCache;
    /**
     * Playlist role: the ordered holders; image role: the listeners the notify methods call.
     */
    public List<RequestListener> holders;
    /**
     * Playlist role: the ShuffleOrder; image role: the CombinedRequestListener.
     */
    public Object shuffleOrder;
    /**
     * Playlist role: holders whose sources are currently enabled; image role: the RequestTracker.
     */
    public Object enabledHolders;
    /**
     * Playlist role: set by prepare; image role: whether trackers are attached and notifications
     * go out.
     */
    public boolean enabled;

    /**
     * Starts with an empty shuffle order; a given listener is registered with both dispatchers on
     * eventHandler.
     */
    public PlaylistController(PlayerId playerId, rt eventListener, Handler eventHandler) {
        this.playerId = playerId;
        shuffleOrder = new ShuffleOrder(new int[0], new Random());
        this.mediaSourceByPeriod = new IdentityHashMap();
        this.idToHolder = new HashMap();
        this.holders = new ArrayList();
        this.analyticsListeners = new EventDispatcher(0);
        this.eventDispatcher = new EventDispatcher(1);
        this.sourceEventCache = new HashMap();
        this.enabledHolders = new HashSet();
        if (eventListener != null) {
            ((EventDispatcher) analyticsListeners).listeners
                    .add(new SourceEventEntry(eventHandler, eventListener));
            ((EventDispatcher) this.eventDispatcher).listeners
                    .add(new CallbackEntry(eventHandler, eventListener));
        }
    }

    /**
     * Image role: only these fields and a fresh ImageRequestState are set; the trackers are built
     * lazily by setActive(true).
     */
    public PlaylistController(MonotonicClock clock, controller.ImageController imageController, Supplier enabledSupplier) {
        idToHolder = clock;
        this.mediaSourceByPeriod = imageController;
        playerId = new ImageRequestState();
        this.analyticsListeners = enabledSupplier;
    }

    @Override
    public void notifyStateChanged(ImageRequestState request, int changedState) {
        // Nothing is built unless the controller is active and has at least one listener;
        // toRequestInfo runs once and its result is shared by every listener.
        if (enabled && holders != null && !holders.isEmpty()) {
            ImageRequestInfo imageRequestInfo = request.toRequestInfo();

            for (RequestListener listener : holders) {
                listener.onStateChanged(imageRequestInfo, changedState);
            }
        }
    }

    @Override
    public void notifyItemUpdated(ImageRequestState request, int updatedState) {
        // The status is stored even while inactive or without listeners.
        request.status = updatedState;
        if (enabled && holders != null && !holders.isEmpty()) {
            // On success, the top drawable's bounds are copied into the shared state before the
            // info is built, so listeners see the drawn size.
            if (updatedState == ImageLoadStatus.SUCCESS) {
                hierarchy.Hierarchy drawableImage = ((controller.ImageController) mediaSourceByPeriod).hierarchy;
                // Without a hierarchy or top drawable, the earlier width and height are left as
                // they were.
                if (drawableImage != null && drawableImage.getTopDrawable() != null) {
                    Rect drawableBounds = drawableImage.getTopDrawable().getBounds();
                    ((ImageRequestState) playerId).width = drawableBounds.width();
                    ((ImageRequestState) playerId).height = drawableBounds.height();
                }
            }

            ImageRequestInfo imageRequestInfo = request.toRequestInfo();
            for (RequestListener listener : holders) {
                listener.onItemUpdated(imageRequestInfo, updatedState);
            }
        }

    }

    public void setActive(boolean serviceActive) {

        this.enabled = serviceActive;

        if (serviceActive) {
            // Trackers are created once and kept, so toggling reuses the same instances and
            // detaching can find them by identity.
            if (mediaSourceInfo == null) {
                mediaSourceInfo = new tracking.ControllerTracker((MonotonicClock) idToHolder, (ImageRequestState) playerId, this, (Supplier) analyticsListeners, Suppliers.BOOLEAN_FALSE);
            }

            if (enabledHolders == null) {
                enabledHolders = new tracking.RequestTracker((MonotonicClock) idToHolder, (ImageRequestState) playerId);
            }

            if (sourceEventCache == null) {
                sourceEventCache = new tracking.OriginTracker((ImageRequestState) playerId, this);
            }

            // An existing origin request listener is pointed at the controller's current id
            // instead of being rebuilt.
            ImageOriginRequestListener originRequestListener = (ImageOriginRequestListener) eventDispatcher;
            if (originRequestListener == null) {
                eventDispatcher = new ImageOriginRequestListener(((controller.ImageController) this.mediaSourceByPeriod).id, (ImageOriginListener) sourceEventCache);
            } else {
                originRequestListener.id = ((controller.ImageController) this.mediaSourceByPeriod).id;
            }

            if (shuffleOrder == null) {
                // The combined listener wraps the request tracker and the origin request listener,
                // so it is built only after both exist.
                shuffleOrder = new pipeline.CombinedRequestListener((tracking.RequestTracker) enabledHolders, (ImageOriginRequestListener) eventDispatcher);
            }

            if (sourceEventCache != null) {
                ((controller.ImageController) mediaSourceByPeriod).addOriginListener((ImageOriginListener) sourceEventCache);
            }

            if (mediaSourceInfo != null) {
                callbacks.ListenerGroup infoListeners = ((controller.ImageController) mediaSourceByPeriod).infoListeners;
                // Adds under the group's lock, the same lock the removal below takes.
                synchronized (infoListeners) {
                    infoListeners.listeners.add((tracking.ControllerTracker) mediaSourceInfo);
                }
            }

            if (shuffleOrder != null) {
                ((controller.ImageController) mediaSourceByPeriod).addRequestListener((pipeline.CombinedRequestListener) shuffleOrder);
            }
        } else {
            if (sourceEventCache != null) {
                controller.ImageController imageController = (controller.ImageController) mediaSourceByPeriod;
                synchronized (imageController) {
                    // The origin slot may hold a ForwardingImageOriginListener or the tracker
                    // itself: the tracker is removed from the first, the slot is cleared for the
                    // second, and any other listener is left in place.
                    ImageOriginListener originListener = imageController.originListener;
                    if (originListener instanceof ForwardingImageOriginListener) {
                        ForwardingImageOriginListener forwardingListener = (ForwardingImageOriginListener) originListener;
                        // Takes the lock onImageLoaded holds, so the tracker cannot be removed
                        // during a dispatch.
                        synchronized (forwardingListener) {
                            forwardingListener.listeners.remove((ImageOriginListener) sourceEventCache);
                        }
                    } else if (originListener == sourceEventCache) {
                        imageController.originListener = null;
                    }
                }
            }

            if (mediaSourceInfo != null) {
                callbacks.ListenerGroup infoListeners = ((controller.ImageController) mediaSourceByPeriod).infoListeners;
                synchronized (infoListeners) {
                    // Removes the first equal entry by index; when the tracker is absent nothing
                    // changes.
                    int index = infoListeners.listeners.indexOf(mediaSourceInfo);
                    if (index != -1) {
                        infoListeners.listeners.remove(index);
                    }
                }
            }

            if (shuffleOrder != null) {
                ((controller.ImageController) mediaSourceByPeriod).removeRequestListener((pipeline.CombinedRequestListener) shuffleOrder);
            }
        }
    }

    public int getSize() {
        return holders.size();
    }

    public void prepare(SourceInfo mediaSourceInfo) {

        // Must run while not yet prepared.
        l0_2.h(!enabled);
        // Saved so every later enableSource, including those from addMediaSources, passes it to
        // prepareSource.
        this.mediaSourceInfo = mediaSourceInfo;

        // Every current holder is prepared and recorded as enabled before enabled becomes true.
        for (int i = 0; i < holders.size(); i++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.get(i);
            enableSource(mediaSourceHolder);
            ((Set<MediaSourceHolder>) enabledHolders).add(mediaSourceHolder);
        }

        enabled = true;
    }

    public void releaseSourcePeriod(l_2 mediaPeriod) {

        // The period must belong to a holder; otherwise requireNonNull throws
        // NullPointerException.
        MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) ((Map<l_2, ?>) mediaSourceByPeriod).remove(mediaPeriod);
        Objects.requireNonNull(mediaSourceHolder);
        mediaSourceHolder.mediaSource.releasePeriod(mediaPeriod);
        // Dropping the period's id lets a removed holder be released once no ids remain.
        mediaSourceHolder.activeIds.remove(((j_2) mediaPeriod).a);
        // While other periods are still mapped, enabled holders without active ids are disabled;
        // when this was the last period the sweep is skipped.
        if (!((IdentityHashMap) mediaSourceByPeriod).isEmpty()) {
            disableUnusedSources();
        }

        // Frees the holder only if it was already removed from the playlist and this was its last
        // active id.
        releaseSource(mediaSourceHolder);
    }

    public Timeline createTimeline() {

        if (holders.isEmpty())
            return Timeline.EMPTY;

        // Recomputes each holder's firstWindowIndex as a running sum of window counts: counts 2, 3
        // and 1 give offsets 0, 2 and 5.
        int timelineOffset = 0;

        for (int i = 0; i < holders.size(); i++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.get(i);
            mediaSourceHolder.firstWindowIndex = timelineOffset;
            timelineOffset += mediaSourceHolder.mediaSource.timeline.getWindowCount();
        }

        return new PlaylistTimeline(holders, (ShuffleOrder) shuffleOrder, null);
    }

    public Timeline setMediaSources(List<MediaSourceHolder> mediaSourceHolders, ShuffleOrder shuffleOrder) {
        // After clearing, holders.size() is 0, so the new holders go in from index 0; when
        // prepared, the old ones are released as they go.
        removeRange(0, holders.size());
        return addMediaSources(holders.size(), mediaSourceHolders, shuffleOrder);
    }

    public Timeline addMediaSources(int index, List<MediaSourceHolder> mediaSourceHolders, ShuffleOrder shuffleOrder) {

        // An empty list keeps the old shuffle order and only rebuilds the timeline.
        if (!(mediaSourceHolders.isEmpty())) {
            this.shuffleOrder = shuffleOrder;
            for (int i = index; i < mediaSourceHolders.size() + index; i++) {
                MediaSourceHolder mediaSourceHolder = mediaSourceHolders.get(i - index);

                // Each holder starts after the one before it: a previous holder at offset 4 with 3
                // windows puts this one at 7; as earlier inserts are already in holders,
                // consecutive new holders chain.
                if (i > 0) {
                    MediaSourceHolder previousHolder = (MediaSourceHolder) holders.get(i - 1);
                    SourceTimeline previousTimeline = previousHolder.mediaSource.timeline;
                    int previousTimelineOffset = previousHolder.firstWindowIndex;
                    mediaSourceHolder.firstWindowIndex = previousTimeline.getWindowCount() + previousTimelineOffset;
                    mediaSourceHolder.removed = false;
                    mediaSourceHolder.activeIds.clear();
                } else {
                    mediaSourceHolder.firstWindowIndex = 0;
                    mediaSourceHolder.removed = false;
                    mediaSourceHolder.activeIds.clear();
                }

                // Shifts the holder now at i and every later one by this holder's window count
                // before inserting, so they move right while the new holder keeps its computed
                // offset.
                shiftIndices(i, mediaSourceHolder.mediaSource.timeline.getWindowCount());
                ((List) holders).add(i, mediaSourceHolder);
                ((Map<Object, Object>) idToHolder).put(mediaSourceHolder.uid, mediaSourceHolder);

                // Once prepared, a new source is prepared at once; it stays enabled only while no
                // period is mapped, otherwise it is disabled right away.
                if (enabled) {
                    enableSource(mediaSourceHolder);

                    if (((IdentityHashMap) mediaSourceByPeriod).isEmpty())
                        ((Set<MediaSourceHolder>) enabledHolders).add(mediaSourceHolder);
                    else
                        disableSource(mediaSourceHolder);
                }
            }
        }

        return createTimeline();
    }

    public Timeline removeMediaSources(int fromIndex, int toIndex, ShuffleOrder shuffleOrder) {
        // The range is checked before anything changes: from may not be negative or exceed to, and
        // to may not exceed the size.
        l0_2.b(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= getSize());
        this.shuffleOrder = shuffleOrder;
        removeRange(fromIndex, toIndex);
        return createTimeline();
    }

    public Timeline removeMediaSource(int index) {

        l0_2.b(getSize() >= 0);

        removeRange(index, index + 1);
        // A fresh order of the new size, as setShuffleOrder builds on a size mismatch.
        return setShuffleOrder((ShuffleOrder) shuffleOrder);
    }

    public Timeline setShuffleOrder(ShuffleOrder shuffleOrder) {

        int mediaSourcesSize = getSize();

        // A length mismatch builds a new order from an empty one with cloneAndInsert(0, size),
        // seeded by the next long of the old order's Random.
        if (shuffleOrder.shuffled.length != mediaSourcesSize) {
            long nextLong = shuffleOrder.random.nextLong();
            shuffleOrder = new ShuffleOrder(new int[0], new Random(nextLong)).cloneAndInsert(0, mediaSourcesSize);
        }

        this.shuffleOrder = shuffleOrder;
        return createTimeline();
    }

    public void disableUnusedSources() {
        Iterator<MediaSourceHolder> enabledHoldersIterator = ((Set<MediaSourceHolder>) enabledHolders).iterator();

        // The iterator's remove lets the set shrink while being walked; holders with active ids
        // stay enabled.
        while (enabledHoldersIterator.hasNext()) {
            MediaSourceHolder mediaSourceHolder = enabledHoldersIterator.next();
            if (mediaSourceHolder.activeIds.isEmpty()) {
                disableSource(mediaSourceHolder);
                enabledHoldersIterator.remove();
            }
        }
    }

    public void disableSource(MediaSourceHolder mediaSourceHolder) {

        // A holder with no prepared entry is skipped; disabling keeps the entry, so releaseSource
        // can still find it.
        SourceAndListener mediaSourceAndListener = (SourceAndListener) ((HashMap<MediaSourceHolder, ?>) sourceEventCache).get(mediaSourceHolder);
        if (mediaSourceAndListener != null)
            mediaSourceAndListener.source.disable(mediaSourceAndListener.caller);
    }

    public void removeRange(int fromIndex, int toIndex) {

        // Walks from the end so lower indices stay valid; each removal shifts the later holders
        // left by the removed window count.
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.remove(i);
            ((Map<Object, Object>) idToHolder).remove(mediaSourceHolder.uid);
            shiftIndices(i, -mediaSourceHolder.mediaSource.timeline.getWindowCount());
            // The removed mark is what releaseSource checks; while periods still use the holder,
            // release waits for releaseSourcePeriod.
            mediaSourceHolder.removed = true;

            if (enabled) {
                releaseSource(mediaSourceHolder);
            }
        }
    }

    public boolean isActive() {
        return enabled;
    }

    public void shiftIndices(int index, int shift) {

        for (int i = index; i < holders.size(); i++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.get(i);
            mediaSourceHolder.firstWindowIndex += shift;
        }
    }

    public void enableSource(MediaSourceHolder mediaSourceHolder) {
        MediaSource mediaSource = mediaSourceHolder.mediaSource;

        // A new caller is made for each holder and stored with its listener, so disabling and
        // releasing later reach the same pair.
        SourceCaller caller = new SourceCaller(this);

        fg eventListener = new fg(this, mediaSourceHolder);

        ((HashMap<MediaSourceHolder, SourceAndListener>) sourceEventCache).put(mediaSourceHolder, new SourceAndListener(mediaSource, caller, eventListener));

        // The same listener is registered for both source events and callbacks; releaseSource
        // removes it from both.
        mediaSource.addEventListener(new Handler(Loopers.current(), null), eventListener);
        mediaSource.callbackDispatcher.listeners.add(new CallbackEntry(new Handler(Loopers.current(), null), eventListener));

        // Uses the SourceInfo saved by prepare; in this class it is called only from prepare or
        // once enabled is set.
        mediaSource.prepareSource(caller, (SourceInfo) mediaSourceInfo);
    }

    public void releaseSource(MediaSourceHolder mediaSourceHolder) {

        // Only a holder that is both removed and free of active ids is released; otherwise nothing
        // happens and a later releaseSourcePeriod tries again.
        if (mediaSourceHolder.removed && mediaSourceHolder.activeIds.isEmpty()) {
            SourceAndListener mediaSourceAndListener = (SourceAndListener) ((HashMap<MediaSourceHolder, ?>) sourceEventCache).remove(mediaSourceHolder);
            // A holder reaching here must have an entry from enableSource; otherwise
            // requireNonNull throws NullPointerException.
            Objects.requireNonNull(mediaSourceAndListener);
            mediaSourceAndListener.source.release(mediaSourceAndListener.caller);
            mediaSourceAndListener.source.removeEventListener(mediaSourceAndListener.eventListener);
            mediaSourceAndListener.source.removeCallbackListener(mediaSourceAndListener.eventListener);
            ((Set<MediaSourceHolder>) enabledHolders).remove(mediaSourceHolder);
        }
    }
}
