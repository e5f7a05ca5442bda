package unnamed;

/** Stand-in for Media3's SampleStream as renamed here: results -4 buffer read, -5 format read, -3 nothing read. */
public interface SampleReader {
    void maybeThrowError();

    int getFlags();

    boolean isReady();

    int readData(ReadResultHolder formatHolder, SampleBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
