/*
 * Moves audio-focus changes onto the thread of a chosen Looper. onAudioFocusChange may be called
 * on any thread, and it only posts a message to a private Handler. That Handler is built on the
 * supplied handler's Looper with this object as its callback. handleMessage then delivers the
 * focus value to the wrapped listener on that Looper's thread.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

public final class AudioFocusHandler2 implements Handler.Callback, AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener callback;
    public final Handler handler;

    public AudioFocusHandler2(AudioManager.OnAudioFocusChangeListener callback, Handler handler) {
        this.callback = callback;
        // A new Handler is built instead of reusing the argument, so that this object's
        // handleMessage is the callback that receives the posted messages.
        this.handler = new Handler(handler.getLooper(), this);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Messages with any other what code return false, so the Handler's own handleMessage still
        // gets them.
        if (msg.what != 2782386) {
            return false;
        }
        this.callback.onAudioFocusChange(msg.arg1);
        return true;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        Handler handler = this.handler;
        // The focus change travels in arg1; arg2 is unused and set to 0.
        Message obtain = Message.obtain(handler, 2782386, focusChange, 0);
        handler.sendMessage(obtain);
    }
}
