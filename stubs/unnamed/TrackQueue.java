package unnamed;

import java.util.ArrayDeque;

/** Stand-in for Media3's SampleQueue: the samples of one track, read in order (each a SampleBuffer with data, time and flags). */
public final class TrackQueue {
    public final ArrayDeque<SampleBuffer> samples = new ArrayDeque<>();
    public Object format;
    private boolean formatRead;

    public void maybeThrowError() throws java.io.IOException {
    }

    public boolean isReady(boolean loadingFinished) {
        return loadingFinished || !samples.isEmpty();
    }

    /** Reads the format first, then one sample; -5 format, -4 sample or end of stream, -3 nothing yet. */
    public int read(ReadResultHolder formatHolder, SampleBuffer buffer, int readFlags, boolean loadingFinished) {
        if (!formatRead && format != null) {
            formatHolder.value = format;
            formatRead = true;
            return -5;
        }
        SampleBuffer sample = samples.peek();
        if (sample == null) {
            if (!loadingFinished) {
                return -3;
            }
            buffer.addFlag(4);
            return -4;
        }
        buffer.timeUs = sample.timeUs;
        buffer.flags = sample.flags;
        buffer.data = sample.data == null ? null : sample.data.duplicate();
        if ((readFlags & 1) == 0) {
            samples.poll();
        }
        return -4;
    }

    /** How many samples lie before positionUs. */
    public int getSkipCount(long positionUs, boolean loadingFinished) {
        int count = 0;
        for (SampleBuffer sample : samples) {
            if (sample.timeUs >= positionUs) {
                break;
            }
            count++;
        }
        return count;
    }

    public void skip(int count) {
        for (int i = 0; i < count; i++) {
            samples.poll();
        }
    }
}
