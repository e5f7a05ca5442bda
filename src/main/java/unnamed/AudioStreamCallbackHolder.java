/*
 * Keeps a StreamEventCallback attached to the wrapped audio track: the constructor registers it
 * through an executor built on a handler from AudioUtil.createHandler, and unregister detaches it
 * and clears any pending handler messages.
 */
package unnamed;

import android.os.Handler;

public final class AudioStreamCallbackHolder {
    public final AudioTrackHolder stream;
    public final Handler handler;
    public final StreamEventCallback callback;

    public AudioStreamCallbackHolder(AudioTrackHolder stream) {
        this.stream = stream;
        Handler handler2 = AudioUtil.createHandler(null);
        this.handler = handler2;
        this.callback = new StreamEventCallback(this);
        this.stream.track.registerStreamEventCallback(new StreamEventHandler(handler2, (byte) 0), this.callback);
    }

    public final void unregister() {
        this.stream.track.unregisterStreamEventCallback(this.callback);
        this.handler.removeCallbacksAndMessages((Object) null);
    }
}
