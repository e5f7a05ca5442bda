package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

/** Stand-in for Media3 RTSP's incoming RTP DataSpec under its renamed name: rtp://0.0.0.0:port, port 0 for any free port. */
public final class PortSpec {
    public final int port;
    public final DataSpec dataSpec;

    public PortSpec(int port) {
        this.port = port;
        this.dataSpec = new DataSpec(Uri.parse("rtp://0.0.0.0:" + port));
    }
}
