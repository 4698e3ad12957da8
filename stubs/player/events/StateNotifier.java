// Stand-in for the image pipeline's image perf state notifier.
package player.events;

public interface StateNotifier {
    void notifyStateChanged(ImageRequestState request, int changedState);

    void notifyItemUpdated(ImageRequestState request, int updatedState);
}
