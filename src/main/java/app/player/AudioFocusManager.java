/*
 * Tracks an audio-focus state and turns it into a volume multiplier for a player core.
 * Construction starts in state 0 with multiplier 1.0. setFocusState recomputes the multiplier and,
 * only when it changes, sends the player's volume times the multiplier to its renderers.
 * abandonAudioFocus returns the state to 0 through that same path. updatePlayerState re-applies
 * the player's current play-when-ready flag together with a given command.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusManager {
    /**
     * State 0 is the value after construction and after abandoning; state 3 is the only one that
     * selects the reduced multiplier.
     */
    public int focusState;
    public FocusListener listener;
    /**
     * Factor applied on top of the player's own volume, either 1.0 or 0.2, depending on
     * focusState.
     */
    public float volumeMultiplier;
    public final AudioManager audioManager;
    /**
     * Platform listener passed to abandonAudioFocus, bound to this manager and the given handler.
     */
    public final FocusChangeHandler focusListener;

    public AudioFocusManager(Context context, Handler handler, FocusListener listener) {
        Context applicationContext = context.getApplicationContext();
        this.volumeMultiplier = 1.0f;
        AudioManager audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        // Fails construction with NullPointerException when no audio service is returned, instead
        // of failing later on first use.
        Objects.requireNonNull(audioManager);
        this.audioManager = audioManager;
        this.listener = listener;
        this.focusListener = new FocusChangeHandler(this, handler);
        this.focusState = 0;
    }

    /**
     * Any held focus is released first, then the result is 1 when play is wanted and -1 otherwise;
     * no focus request is made here.
     */
    public final int updateAudioFocus(boolean playWhenReady) {
        abandonAudioFocus();
        return playWhenReady ? 1 : -1;
    }

    public final void abandonAudioFocus() {
        // With the state already at 0 there is nothing to release, and the volume callback in
        // setFocusState is skipped too.
        if (this.focusState == 0) {
            return;
        }
        // Below platform level O the listener-based abandon call is made; from O on, only the
        // local state is reset.
        if (PlatformUtil.SDK_LEVEL < Build.VERSION_CODES.O) {
            this.audioManager.abandonAudioFocus(this.focusListener);
        }
        setFocusState(0);
    }

    public final void setFocusState(int state) {
        float multiplier;
        if (this.focusState == state) {
            return;
        }
        this.focusState = state;
        if (state == 3) {
            multiplier = 0.2f;
        } else {
            multiplier = 1.0f;
        }
        // Example: a move from state 3 (0.2) to state 0 gives 1.0, so the volume is resent; a move
        // from 0 to 1 keeps 1.0 and sends nothing.
        if (this.volumeMultiplier == multiplier) {
            return;
        }
        this.volumeMultiplier = multiplier;
        FocusListener currentListener = this.listener;
        if (currentListener != null) {
            // The listener must be a PlayerFocusListener or the cast throws; with player volume
            // 0.5 in state 3, the value sent is 0.1.
            PlayerCore player = ((PlayerFocusListener) currentListener).player;
            player.sendRendererMessage(1, 2, Float.valueOf(player.volume * player.audioFocusManager.volumeMultiplier));
        }
    }

    public final void updatePlayerState(int command) {
        FocusListener currentListener = this.listener;
        if (currentListener != null) {
            PlayerFocusListener focusCallback = (PlayerFocusListener) currentListener;
            PlayerCore player = focusCallback.player;
            boolean playWhenReady = player.getPlayWhenReady();
            // The flag is passed back unchanged with the new command, so the change reason is
            // derived from both.
            player.updatePlayWhenReady(playWhenReady, command, PlayerCore.playWhenReadyChangeReason(playWhenReady, command));
        }
    }
}
