/*
 * Declares a codec contract: configure with a GL objects provider, a decoder output and a
 * timestamp; flush, play and release; and setters for listeners, audio attributes and playback
 * parameters.
 */
package unnamed;

import androidx.media3.common.GlObjectsProvider;
import androidx.media3.common.VideoFrameProcessingException;
import java.util.concurrent.Executor;

public interface Codec {
    void configure(GlObjectsProvider decoderInput, DecoderOutput decoderOutput, long timestamp);

    void flush();

    void play();

    /**
     * Release is the one method declared to throw a checked exception, so callers must handle
     * VideoFrameProcessingException.
     */
    void release() throws VideoFrameProcessingException;

    void setAudioAttributes(PlaybackCallback bufferFactory);

    void setListener(Executor executor, Callback callback);

    void setOutputListener(LifecycleListener inputBufferFactory);

    void setPlaybackParams(DecoderOutput decoderOutput);
}
