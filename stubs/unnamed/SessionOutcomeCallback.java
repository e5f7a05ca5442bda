package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for CameraX Recorder callbacks merged by kind (6: the outcome of a new encoder session). */
public final class SessionOutcomeCallback implements FutureCallback<Object> {
    public final byte kind;
    public final RecorderSessionHolder recorder;
    public final EncoderSession session;
    public final boolean flag;

    public SessionOutcomeCallback(byte kind, RecorderSessionHolder recorder, EncoderSession session, boolean flag) {
        this.kind = kind;
        this.recorder = recorder;
        this.session = session;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
