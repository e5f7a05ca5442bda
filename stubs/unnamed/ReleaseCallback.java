package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for CameraX encoder-session callbacks merged by kind (12: releases the session when configure fails). */
public final class ReleaseCallback implements FutureCallback<Object> {
    public final EncoderSession session;
    public final byte kind;

    public ReleaseCallback(EncoderSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        session.state = 0;
    }
}
