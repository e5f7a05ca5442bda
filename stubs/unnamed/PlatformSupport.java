package unnamed;

/**
 * Stand-in for several small renamed library interfaces that CodecHelper serves at once. They are a
 * mode and default flags, an unseekable input's duration and seek, and Media3 RTSP's
 * RtpDataChannel.Factory (openPortPair opens a data channel with its RTCP partner).
 */
public interface PlatformSupport {
    int getMode();

    long getDurationUs(InputSource input);

    void seek(long positionUs);

    int getDefaultFlags();

    PortPair openPortPair(int localPort) throws PortException;
}
