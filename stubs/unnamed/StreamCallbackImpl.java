package unnamed;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import java.util.List;

/** Stand-in for CameraX's AudioStreamImpl recording callback: tells the stream's callback when the recording is silenced. */
public final class StreamCallbackImpl extends AudioManager.AudioRecordingCallback {
    public final StreamConfig config;

    public StreamCallbackImpl(StreamConfig config) {
        this.config = config;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        if (config.callback == null || config.audioRecord == null) {
            return;
        }
        for (AudioRecordingConfiguration recording : configs) {
            if (recording.getClientAudioSessionId() == config.audioRecord.getAudioSessionId()) {
                // Calls back on this thread, ignoring callbackExecutor, unlike CameraX, which
                // posts the call there.
                config.callback.onSilenceChanged(recording.isClientSilenced());
                return;
            }
        }
    }
}
