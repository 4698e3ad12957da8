/*
 * Receives request info with a state code on item updates and on state changes.
 */
package player.events;

public interface RequestListener {
    void onItemUpdated(ImageRequestInfo requestInfo, int state);

    void onStateChanged(ImageRequestInfo requestInfo, int state);
}
