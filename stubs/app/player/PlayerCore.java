// Stand-in for the media player library's player implementation.
package app.player;

public abstract class PlayerCore {
    public float volume;
    public AudioFocusManager audioFocusManager;

    public static int playWhenReadyChangeReason(boolean playWhenReady, int command) {
        return playWhenReady && command != 1 ? 2 : 1;
    }

    public abstract void sendRendererMessage(int trackType, int messageType, Object payload);

    public abstract boolean getPlayWhenReady();

    public abstract void updatePlayWhenReady(boolean playWhenReady, int command, int reason);
}
