package unnamed;

import android.media.AudioManager;

/**
 * Audio-focus listener; kind picks what the target is. Kind 2: the target is a CallRinger, whose
 * ringtone stops when another app takes the focus (the vibration goes on).
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Object target;
    public final byte kind;

    public AudioFocusListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (kind) {
            case 2:
                if (focusChange < 0) {
                    ((CallRinger) target).stopSound();
                }
                return;
            default:
                return;
        }
    }
}
