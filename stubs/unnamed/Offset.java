package unnamed;

/** Stand-in for a library time offset: the base time (unset until the first packet) and a delay. */
public class Offset {
    public long baseUs = -9223372036854775807L;
    public long delayUs;

    /** The base, or the first packet's time while the base is unset. */
    public static long resolve(long firstPacketTimeUs, long baseUs) {
        return baseUs == -9223372036854775807L ? firstPacketTimeUs : baseUs;
    }
}
