package unnamed;

import java.io.IOException;

/** Stand-in for Media3's RtspPlaybackException (renamed jm0): an RTSP session failure. */
public class jm0 extends IOException {
    public jm0(String message) {
        super(message);
    }

    public jm0(Throwable cause) {
        super(cause);
    }
}
