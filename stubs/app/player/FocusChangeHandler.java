// Stand-in for the media player library's audio focus change handler.
package app.player;

import android.media.AudioManager;
import android.os.Handler;

public class FocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
    public FocusChangeHandler(AudioFocusManager manager, Handler handler) {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
