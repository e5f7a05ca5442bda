/*
 * Loads and caches thumbnail frames for a video document's clips and publishes them into the
 * editor state. updateItems rebuilds the map from clip id to cache key and evicts cached frames
 * whose key no clip uses any more. load bumps version, cancels the running job, publishes what is
 * already cached and starts a FrameLoader coroutine over itemOrder. version acts as a shared
 * guard: load and invalidate both increment it, and publish drops its result unless the version
 * and clip map still match and frameProvider reports false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThumbnailLoader {
    /**
     * The latest FrameLoader's job, cancelled when a newer load or an invalidate starts.
     */
    public kotlinx.coroutines.Job job;
    /**
     * A request remembers the value it set here and counts as stale once this differs.
     */
    public long version;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AudioMediaLoader repository;
    public final HevcDetector sourceProvider;
    public final TaggedHolder options;
    public final Predicate2 frameProvider;
    public final LruMemoryCache cache;
    /**
     * Clip id to cache key for the last document seen by updateItems, starting as qk1.a.
     */
    public Map itemsById;
    /**
     * The frame requests that load scans and hands to FrameLoader. updateItems resets it to pk1.a
     * whenever the clip map changes.
     */
    public List itemOrder;

    public ThumbnailLoader(kotlinx.coroutines.CoroutineScope scope, AudioMediaLoader repository, HevcDetector sourceProvider, TaggedHolder options, Predicate2 frameProvider) {
        this.scope = scope;
        this.repository = repository;
        this.sourceProvider = sourceProvider;
        this.options = options;
        this.frameProvider = frameProvider;
        TimelineEditHandler result = new TimelineEditHandler((byte) 12);
        LruMemoryCache lruMemoryCache = new LruMemoryCache();
        // publish and updateItems read and prune entries directly, bypassing any cache method.
        lruMemoryCache.delegate = result;
        // access-ordered, so iteration starts at the least recently used entry
        lruMemoryCache.entries = new LinkedHashMap(96, 0.75f, true);
        this.cache = lruMemoryCache;
        this.itemsById = qk1.a;
        this.itemOrder = pk1.a;
    }

    /**
     * Keys are clip ids in document order. Each value combines the clip's source, size, trim range
     * and speed, so changing any of these yields a new key and the old cached frames stop
     * matching.
     */
    public static LinkedHashMap toItemMap(VideoEditDocument videoEditDocument) {
        Iterable iterable = (Iterable) videoEditDocument.clips;
        int capacity = i83.S(pm0.k0(iterable, 10));
        // Capacities below 16 are raised to 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (ClipItem clip : (Iterable<ClipItem>) iterable) {
            String path;
            linkedHashMap.put(clip.id, new VideoThumbnailCacheKey(path = clip.sourcePath, clip.sourceRevision, clip.sourceFingerprint, clip.sourceDurationMs, clip.width, clip.height, clip.startMs, clip.endMs, clip.speed));
        }
        return linkedHashMap;
    }

    // true while the load started at requestVersion still matches the current document
    public static final boolean isCurrent(long requestVersion, ThumbnailLoader loader, c62 stateProvider, Map items) {
        // Passes only if no newer load or invalidate has run, frameProvider.get() is false, and
        // vq2.m holds between the displayed document's key map (or null when there is none) and
        // items.
        if (requestVersion == loader.version && !(Boolean) loader.frameProvider.get()) {
            VideoEditDocument document = ((VideoEditorState) stateProvider.a()).displayDocument();
            if (vq2.m(document != null ? toItemMap(document) : null, items)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Publishes the cached frames for every clip of document into a copy of the current state,
     * together with missingFrames and ref.a. Each clip gets a list of frameCount slots looked up
     * by FrameKey(cache key, index), holding null where no frame is cached. A stale request
     * returns without touching the state.
     */
    public static final void publish(e62 onUpdate, c62 stateProvider, VideoEditDocument document, ThumbnailLoader loader, mk4 ref, long requestVersion, Map items, boolean missingFrames) {
        if (!isCurrent(requestVersion, loader, stateProvider, items)) {
            return;
        }
        VideoEditorState state = (VideoEditorState) stateProvider.a();
        LinkedHashMap entries = (LinkedHashMap) loader.cache.entries;
        LinkedHashMap frames = new LinkedHashMap(i83.S(entries.size()));
        // Iterating entrySet does not change the access order of the map, unlike get.
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            frames.put(entry.getKey(), ((ThumbnailEntry) entry.getValue()).frame);
        }
        document.getClass();
        Iterable clips = (Iterable) document.clips;
        int capacity = i83.S(pm0.k0(clips, 10));
        LinkedHashMap framesById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (ClipItem clip : (Iterable<ClipItem>) clips) {
            clip.getClass();
            String path;
            VideoThumbnailCacheKey key = new VideoThumbnailCacheKey(path = clip.sourcePath, clip.sourceRevision, clip.sourceFingerprint, clip.sourceDurationMs, clip.width, clip.height, clip.startMs, clip.endMs, clip.speed);
            String id = clip.id;
            long duration = clip.getDurationMs();
            // Non-positive durations are treated as 1 ms before the frame count is derived.
            if (duration < 1L) {
                duration = 1L;
            }
            // one frame per 2.5 seconds, between 12 and 512 frames
            int frameCount = (int) dg0.m((duration + 2499L) / 2500L, 12L, 512L);
            // Example: 30 000 ms gives 32 499 / 2 500 = 12 frames, and 100 000 ms gives 40. 1 ms
            // gives 1, which is raised to 12. Durations above 1 280 000 ms are capped at 512.
            ArrayList list = new ArrayList(frameCount);
            for (int index = 0; index < frameCount; index++) {
                // Missing frames stay as null slots, so each list's length equals frameCount and
                // positions line up with frame indices.
                list.add(frames.get(new FrameKey(key, index)));
            }
            framesById.put(id, list);
        }
        onUpdate.b(VideoEditorState.copy(state, null, null, 0L, false, null, null, null, framesById, missingFrames, ref.a, null, null, null, false, null, null, null,
                null, null, null, false, null, false, null, false, 33553535));
    }

    public final void invalidate() {
        // Bumping version makes every in-flight request fail isCurrent even before its job
        // actually stops.
        this.version++;
        kotlinx.coroutines.Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
    }

    public final void updateItems(VideoEditDocument videoEditDocument) {
        LinkedHashMap itemMap = toItemMap(videoEditDocument);
        // If vq2.m holds between the old and new key maps, nothing is reset and all cached frames
        // are kept.
        if (vq2.m(this.itemsById, itemMap)) {
            return;
        }
        this.itemsById = itemMap;
        this.itemOrder = pk1.a;
        Set keys = om0.U0((Iterable) itemMap.values());
        LruMemoryCache lruMemoryCache = this.cache;
        // The iterator allows removal during the walk. Each removed entry's size is subtracted
        // from currentSize, so a size-4 entry removed from 20 leaves 16.
        Iterator it = ((LinkedHashMap) lruMemoryCache.entries).entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            Map.Entry entry = (Map.Entry) next;
            // An entry survives when any clip still uses its cache key, whatever its frame index.
            if (!keys.contains(((FrameKey) entry.getKey()).cacheKey)) {
                lruMemoryCache.currentSize -= ((ThumbnailEntry) entry.getValue()).size;
                it.remove();
            }
        }
    }

    public final void load(VideoEditDocument document, c62 stateProvider, e62 onUpdate) {
        // The new version is stored before the old job is cancelled, so any publish that job still
        // makes is rejected by isCurrent.
        long requestVersion = this.version + 1;
        this.version = requestVersion;
        kotlinx.coroutines.Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // Local snapshots keep this request comparing against the map and list as they are now,
        // because updateItems replaces these fields instead of changing them.
        Map map = this.itemsById;
        List list = this.itemOrder;
        mk4 ref = new mk4();
        Iterable iterable = (Iterable) list;
        // true when any requested frame is not cached yet
        boolean missingFrames = false;
        // The scan stops at the first requested frame with no cache entry or a null frame. An
        // empty itemOrder leaves missingFrames false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            search:
            for (FrameRequest request : (Iterable<FrameRequest>) iterable) {
                ClipItem clip = document.getClip(request.clipId);
                String path;
                VideoThumbnailCacheKey key = new VideoThumbnailCacheKey(path = clip.sourcePath, clip.sourceRevision, clip.sourceFingerprint, clip.sourceDurationMs, clip.width, clip.height, clip.startMs, clip.endMs, clip.speed);
                for (Object index : (Iterable) request.frameIndices) {
                    FrameKey frameKey = new FrameKey(key, ((Number) index).intValue());
                    // get on the access-ordered map moves the entry to the most recently used end,
                    // so scanning here also refreshes its recency.
                    ThumbnailEntry entry = (ThumbnailEntry) ((LinkedHashMap) this.cache.entries).get(frameKey);
                    if ((entry != null ? entry.frame : null) == null) {
                        missingFrames = true;
                        break search;
                    }
                }
            }
        }
        // Already-cached frames are published immediately. FrameLoader then receives the same
        // version, snapshots and ref for its later updates.
        publish(onUpdate, stateProvider, document, this, ref, requestVersion, map, missingFrames);
        FrameLoader frameLoader = new FrameLoader(list, this, document, ref, requestVersion, stateProvider, map, onUpdate, null);
        // The new job is stored so that the next load or invalidate can cancel it.
        this.job = Coroutines.launch(this.scope, null, null, frameLoader, 3);
    }
}
