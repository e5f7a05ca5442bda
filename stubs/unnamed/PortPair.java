package unnamed;

/** Stand-in for Media3 RTSP's RtpDataChannel under its renamed name: an open channel and its local port. */
public interface PortPair {
    int getLocalPort();
}
