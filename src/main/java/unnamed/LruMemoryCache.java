/*
 * Fills three loosely typed fields with different roles depending on construction: a size-bounded
 * insertion-ordered cache, x and y velocity trackers, a reader state with a saved position, a
 * series selection, or a wrapper forwarding capture info to another CacheSource. Each method casts
 * delegate and entries to the type its role needs, so a method that does not match how the
 * instance was built fails at the cast.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.ArrayMap;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMemoryCache implements CacheSource {
    public Object delegate;
    public Object entries;
    public long currentSize;

    /**
     * Variant 1 creates the x and y trackers used by putPoint, variant 2 an ArrayMap, and any
     * other value an empty SeriesList selection with nothing chosen.
     */
    public LruMemoryCache(byte i) {
        switch (i) {
            case 1:
                this.delegate = new VelocityTracker1D();
                this.entries = new VelocityTracker1D();
                return;
            case 2:
                this.entries = new ArrayMap();
                return;
            default:
                this.currentSize = 0L;
                this.delegate = SeriesList.INSTANCE;
                this.entries = null;
        }
    }

    @Override
    public xm5 getTarget() {
        return (xm5) this.entries;
    }

    public boolean matches(long version) {
        // Holds only when the version equals currentSize, used here as a version counter, and the
        // reader is not CLOSED.
        return version == this.currentSize && ((PdfReaderState) this.entries).phase != LoadState.CLOSED;
    }

    @Override
    public long getTimestamp() {
        CacheSource cacheSource = (CacheSource) this.delegate;
        if (cacheSource != null) {
            return cacheSource.getTimestamp();
        }
        // Without a delegate, currentSize serves as the timestamp, and -1 means none is available.
        long timestamp = this.currentSize;
        if (timestamp != -1) {
            return timestamp;
        }
        Assertions.fail("No timestamp is available.");
        return 0L;
    }

    public void putPoint(long timestamp, long packedXy) {
        ((VelocityTracker1D) this.delegate).addDataPoint(timestamp, Float.intBitsToFloat((int) (packedXy >> 32)));
        ((VelocityTracker1D) this.entries).addDataPoint(timestamp, Float.intBitsToFloat((int) (packedXy & 0xFFFFFFFF)));
    }

    public ProcessorContext build() {
        if (!((SeriesList) this.delegate).isEmpty() && this.entries != null) {
            // A non-empty series list must contain the selected entry, if one is set, before the
            // context is built.
            ColorUtil.check(((SeriesList) this.delegate).indexOf(this.entries) != -1);
        }
        return new ProcessorContext(this);
    }

    public void update(long version, PagePosition position) {
        if (matches(version)) {
            PdfReaderState state = (PdfReaderState) this.entries;
            if (state.phase == LoadState.READY) {
                // Only a READY state is replaced, with its position clamped to the page count.
                this.entries = PdfReaderState.copy(state, position.clampPage(state.pageCount), null, 6);
            }
        }
    }

    public void save() {
        PdfReaderState state = (PdfReaderState) this.entries;
        if (state.phase != LoadState.READY) return;

        FormatHolder holder = (FormatHolder) this.delegate;
        PagePosition position = state.position.clampPage(Integer.MAX_VALUE);
        SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
        String suffix = (String) holder.suffix;
        // Pages are stored one-based, a missing y is written as NaN, and apply() commits
        // asynchronously.
        editor.putInt("page_".concat(suffix), position.page + 1);
        editor.putFloat("zoom_".concat(suffix), position.zoom);
        editor.putFloat("x_".concat(suffix), position.x);
        editor.putFloat("y_".concat(suffix), position.y != null ? position.y : Float.NaN);
        editor.apply();
    }

    public void put(CacheKey key, Object value) {
        LinkedHashMap map = (LinkedHashMap) this.entries;
        // Negative sizes reported by the handler count as 0.
        long safeSize = Math.max(0L, ((Number) ((TimelineEditHandler) this.delegate).handle(value)).longValue());
        // Removing first subtracts an old entry's size and moves a re-put key to the end of
        // insertion order.
        CacheEntry prev = (CacheEntry) map.remove(key);
        if (prev != null) {
            this.currentSize -= prev.size;
        }
        
        // A value larger than 8 MiB is not stored at all, even though any previous entry under the
        // key is already gone.
        if (safeSize <= 8388608L) {
            map.put(key, new CacheEntry(safeSize, value));
            this.currentSize += safeSize;
            Iterator iterator = map.entrySet().iterator();
            // Evict the oldest entries while over 8 MiB or 96 entries.
            while (this.currentSize > 8388608L || map.size() > 96) {
                // Eviction walks from the oldest insertion, and the new entry, being last, always
                // survives: removing all the others leaves only its own size and one entry. For
                // example, 8,000,000 bytes cached plus 500,000 new gives 8,500,000, so old entries
                // go until the total is at most 8,388,608.
                CacheEntry old = (CacheEntry) ((Map.Entry) iterator.next()).getValue();
                this.currentSize -= old.size;
                iterator.remove();
            }
        }
    }

    @Override
    public int getCount() {
        CacheSource cacheSource = (CacheSource) this.delegate;
        // Without a delegate the count is 1, and status, type and mode fall back to UNKNOWN.
        return cacheSource != null ? cacheSource.getCount() : 1;
    }

    @Override
    public CaptureStatus getStatus() {
        CacheSource cacheSource = (CacheSource) this.delegate;
        return cacheSource != null ? cacheSource.getStatus() : CaptureStatus.UNKNOWN;
    }

    @Override
    public CaptureType getType() {
        CacheSource cacheSource = (CacheSource) this.delegate;
        return cacheSource != null ? cacheSource.getType() : CaptureType.UNKNOWN;
    }

    @Override
    public CaptureMode getMode() {
        CacheSource cacheSource = (CacheSource) this.delegate;
        return cacheSource != null ? cacheSource.getMode() : CaptureMode.UNKNOWN;
    }

    // Constructor from CacheSource
    public LruMemoryCache(CacheSource cacheSource, xm5 target, long size) {
        this.delegate = cacheSource;
        this.entries = target;
        this.currentSize = size;
    }

    public LruMemoryCache() {}
}
