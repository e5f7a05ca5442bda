/*
 * Forwards samples from a main track stream unchanged, and reads a second stream alongside it to
 * attach extra bytes to each main sample as supplemental data. Each sample read from the second
 * stream is stored, keyed by its timestamp, in a bounded LongSparseArray; the stored bytes are the
 * format's initialization data followed by the sample bytes. When a main sample arrives, the
 * second stream is read ahead past that sample's time. The entry with the greatest key not above
 * that time is then copied into supplementalData, and the buffer gets flag 268435456. Once the
 * second stream's timestamps go backwards, caching stops and its errors are no longer surfaced.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.ByteBuffer;
import java.util.List;

public final class CodecConfigSampleStream implements SampleReader {
    public byte[] cachedBytes;
    public boolean discontinuityReached;
    public final SampleBuffer decoderInputBuffer;
    public final ReadResultHolder formatHolder;
    public final LongSparseArray frameCache;
    public boolean inputEnded;
    public long lastTimeUs;
    public final TrackSampleStream mainStream;
    public final int maxCacheSize;
    public final TrackSampleStream cacheStream;

    public CodecConfigSampleStream(TrackSampleStream trackSampleStream, TrackSampleStream cacheSampleStream, TrackFormat format) {
        this.mainStream = trackSampleStream;
        this.cacheStream = cacheSampleStream;
        this.formatHolder = new ReadResultHolder((byte) 7, false);
        this.decoderInputBuffer = new SampleBuffer(1);
        this.frameCache = new LongSparseArray();
        // The cache holds reorderDepth + 2 entries, so a depth of 4 gives 6, or 18 entries when
        // the format reports -1.
        this.maxCacheSize = format.reorderDepth != -1 ? format.reorderDepth + 2 : 18;
        // Sentinel for no cache sample seen yet; the backwards-timestamp check skips it.
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public final void maybeThrowError() {
        this.mainStream.maybeThrowError();
        // After a discontinuity the cache stream is never read again, so its errors are ignored.
        if (!this.discontinuityReached) {
            this.cacheStream.maybeThrowError();
        }
    }

    @Override
    public final int getFlags() {
        return this.mainStream.getFlags();
    }

    @Override
    public final boolean isReady() {
        return this.mainStream.isReady();
    }

    @Override
    public final int readData(ReadResultHolder formatHolder, SampleBuffer decoderInputBuffer, int i) {
        int readData = this.mainStream.readData(formatHolder, decoderInputBuffer, i);
        // Only result -4 gets supplemental data. Buffers flagged 4, reads with flag 4 or 1, and
        // any read after a discontinuity all pass through untouched.
        if (readData != -4 || decoderInputBuffer.hasFlag(4) || (i & 4) != 0 || (i & 1) != 0 || this.discontinuityReached) {
            return readData;
        }
        long timeUs = decoderInputBuffer.timeUs;
        boolean ended = this.inputEnded;
        LongSparseArray cache = this.frameCache;
        // Once the cache stream has ended, no read-ahead is attempted, and lookups use whatever is
        // already cached.
        if (!ended) {
            // Read the cache stream ahead up to the current sample, keeping each sample's bytes.
            while (true) {
                SampleBuffer cacheBuffer = this.decoderInputBuffer;
                // The one scratch buffer is reused on every iteration, so it is cleared before
                // each read.
                cacheBuffer.clear();
                int cacheResult = this.cacheStream.readData(this.formatHolder, cacheBuffer, 0);
                // A -3 from the cache stream ends the read-ahead for this call, while -5 loops
                // back to read again without caching anything.
                if (cacheResult == -3) {
                    break;
                }
                if (cacheResult == -5) {
                    continue;
                }
                if (cacheBuffer.hasFlag(4)) {
                    this.inputEnded = true;
                    break;
                }
                long sampleTimeUs = cacheBuffer.timeUs;
                long previousTimeUs = this.lastTimeUs;
                // A timestamp lower than the previous one marks a discontinuity. The cache and the
                // last attached bytes are dropped, and no entries are added after that.
                if (previousTimeUs != -9223372036854775807L && sampleTimeUs < previousTimeUs) {
                    this.discontinuityReached = true;
                    cache.clear();
                    this.cachedBytes = null;
                }
                this.lastTimeUs = sampleTimeUs;
                ByteBuffer data = cacheBuffer.data;
                if (!this.discontinuityReached && data != null) {
                    cacheBuffer.flip();
                    TrackFormat format = (TrackFormat) this.formatHolder.value;
                    int initDataLength = 0;
                    if (format != null) {
                        List list = format.initializationData;
                        int total = 0;
                        for (int index = 0; index < list.size(); index++) {
                            total += ((byte[]) list.get(index)).length;
                        }
                        initDataLength = total;
                    }
                    // Each entry is every initialization chunk in list order, followed by the
                    // payload. Chunks of 10 and 4 bytes plus a 100-byte sample give a 114-byte
                    // array, with the sample starting at offset 14.
                    byte[] bytes = new byte[data.remaining() + initDataLength];
                    int offset = 0;
                    if (format != null) {
                        List initData = format.initializationData;
                        for (int index = 0; index < initData.size(); index++) {
                            byte[] chunk = (byte[]) initData.get(index);
                            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                            offset += chunk.length;
                        }
                    }
                    data.get(bytes, offset, data.remaining());
                    cache.put(sampleTimeUs, bytes);
                    // LongSparseArray keeps keys sorted, so removing index 0 evicts the oldest
                    // timestamp first.
                    while (cache.size() > this.maxCacheSize) {
                        cache.removeAt(0);
                    }
                }
                // Read-ahead stops at the first cache sample later than the main sample, so the
                // cache covers that sample's time; the later entry stays cached for the next call.
                if (sampleTimeUs > timeUs) {
                    break;
                }
            }
        }
        byte[] found = null;
        // Scans from the largest key down for the latest entry at or before the main sample time;
        // with keys 0, 33 and 66 and a timeUs of 50, key 33 is picked.
        int size = cache.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            }
            if (cache.keyAt(size) <= timeUs) {
                found = (byte[]) cache.valueAt(size);
                break;
            }
            size--;
        }
        // Without a match, the previously found bytes stay in cachedBytes and are attached again.
        if (found != null) {
            this.cachedBytes = found;
        }
        byte[] bytes = this.cachedBytes;
        if (bytes == null) {
            return readData;
        }
        int length = bytes.length;
        // A new buffer is allocated only when the current one is missing or too small; otherwise
        // it is cleared and reused.
        if (decoderInputBuffer.supplementalData == null || decoderInputBuffer.supplementalData.capacity() < length) {
            decoderInputBuffer.supplementalData = ByteBuffer.allocate(length);
        } else {
            decoderInputBuffer.supplementalData.clear();
        }
        decoderInputBuffer.supplementalData.put(bytes);
        decoderInputBuffer.addFlag(268435456);
        return readData;
    }

    @Override
    public final int skipData(long positionUs) {
        return this.mainStream.skipData(positionUs);
    }
}
