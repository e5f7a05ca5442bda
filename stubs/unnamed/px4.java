package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Stand-in for Media3's MP3 Seeker (package-private there, renamed px4): a seek map over a stream
 * that also maps byte positions back to times. i is the duration (µs), f the data end position,
 * a the data start, h the average bitrate slot, g whether seeking is possible, b the time (µs) at a
 * position, e the seek points around a time.
 */
public interface px4 {
    long i();

    long f();

    long a();

    int h();

    boolean g();

    long b(long position);

    SeekMap.SeekPoints e(long timeUs);
}
