package unnamed;

import androidx.media3.datasource.UdpDataSource;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for Media3 RTSP's UdpDataSourceRtpDataChannel under its renamed name: a UDP data channel.
 * Its socket is the served UdpDataSource; on the RTP channel, peer is its RTCP partner.
 */
public final class PortChannel implements PortPair, Closeable {
    public final UdpSocket socket = new UdpSocket();
    /** The RTCP channel on the adjacent port; null on the RTCP channel itself. */
    public PortChannel peer;

    @Override
    public int getLocalPort() {
        return socket.source.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.source.close();
        if (peer != null) {
            peer.close();
        }
    }

    /** The channel's UDP data source, opened on a spec's port. */
    public static final class UdpSocket {
        public final UdpDataSource source = new UdpDataSource();

        public void bind(PortSpec spec) throws PortException {
            try {
                source.open(spec.dataSpec);
            } catch (UdpDataSource.UdpDataSourceException e) {
                throw new PortException(e);
            }
        }
    }
}
