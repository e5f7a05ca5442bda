package unnamed;

import androidx.media3.common.audio.SonicAudioProcessor;

/**
 * Stand-in for newer Media3's SonicAudioProcessor(keepActiveWithDefaultParameters) constructor, which 1.4.1 lacks:
 * the served Sonic processor that changes the audio's speed (setSpeed).
 */
public final class SpeedAudioProcessor extends SonicAudioProcessor {
    public final boolean keepActiveWithDefaultParameters;

    public SpeedAudioProcessor(boolean keepActiveWithDefaultParameters) {
        this.keepActiveWithDefaultParameters = keepActiveWithDefaultParameters;
    }
}
