package unnamed;

import android.graphics.Bitmap;

import com.brareto.social.NativeCameraActivity;

/** A task that kind picks: 3 a media session's timeout firing, 4 one countdown tick (value seconds shown), 5 the gallery thumbnail load for request value. */
public final class TaggedRunnable implements Runnable {
    public final byte kind;
    public final int value;
    public final Object target;
    public final Object arg;

    public TaggedRunnable(byte kind, int value, Object target, Object arg) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.arg = arg;
    }

    /** Kind 3: the session (an EventConsumer) to wake when its timeout fires. */
    public TaggedRunnable(Object target, byte kind) {
        this(kind, 0, target, null);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                ((EventConsumer) this.target).onTimeout();
                return;
            case 4:
                ((NativeCameraActivity) this.target).showCountdown(this.value - 1, (Action) this.arg);
                return;
            default: {
                ThumbnailRequest loader = (ThumbnailRequest) this.target;
                // A newer request makes this one stale: it neither loads nor delivers.
                if (loader.requestGeneration.get() != this.value) {
                    return;
                }
                Bitmap bitmap = loader.loadRecent();
                CameraActionHandler onLoaded = (CameraActionHandler) this.arg;
                onLoaded.activity.runOnUiThread(new DispatchTask2(loader, this.value, onLoaded, bitmap, (byte) 2));
            }
        }
    }
}
