package unnamed;

import android.media.AudioTrack;

/**
 * Stand-in for Media3's DefaultAudioSink.StreamEventCallbackV29: the offload stream-event callback
 * registered on a holder's AudioTrack. The platform's default handling of each event is kept.
 */
public final class StreamEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioStreamCallbackHolder owner;

    public StreamEventCallback(AudioStreamCallbackHolder owner) {
        this.owner = owner;
    }
}
