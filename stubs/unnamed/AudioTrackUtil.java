package unnamed;

import android.media.AudioManager;
import android.media.AudioRecord;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's Api29Impl: AudioRecord recording-callback registration. */
public final class AudioTrackUtil {
    private AudioTrackUtil() {
    }

    public static void registerRecordingCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterRecordingCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
