package androidx.media;

import android.media.AudioAttributes;

/** Stand-in for androidx.media's AudioAttributesImplApi26 (media-compat isn't on the class path): holds the platform attributes. */
public class AudioAttributesImplApi26 implements AudioAttributesImpl {
    public final AudioAttributes audioAttributes;

    public AudioAttributesImplApi26(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    @Override
    public Object getAudioAttributes() {
        return audioAttributes;
    }
}
