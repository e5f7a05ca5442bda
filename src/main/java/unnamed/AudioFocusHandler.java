/*
 * Receives audio focus changes from AudioManager and passes each focus-change code unchanged to
 * AudioSwitchManager.b.
 */
package unnamed;

import android.media.AudioManager;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioSwitchManager.b(focusChange);
    }
}
