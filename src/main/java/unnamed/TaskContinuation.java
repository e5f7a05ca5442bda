/*
 * Implements eight two-argument suspend lambdas in one class, selected by $tag. They cover sticker
 * catalog loading, channel result handling, pointer collector launching, frame stat reporting,
 * save request forwarding, draft checkpoint writing, and reading and writing a small thumbnail
 * cache. invoke casts its first argument, asks create for a fresh instance with the same tag and
 * arguments, and runs invokeSuspend on it with Unit. invokeSuspend runs each body to completion
 * without suspending, and any throwable leaves it unchanged. receiver, arg1 and arg2 carry each
 * tag's inputs, so their types depend on the tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaskContinuation extends SuspendLambdaBase implements Function2 {

    /**
     * Tags 0 to 6 have their own cases; any other value takes the thumbnail-write path built as
     * tag 7.
     */
    public final byte $tag;
    /**
     * Not final because create assigns it after construction for the tags that take the invoke
     * argument as receiver.
     */
    public Object receiver;
    public final Object arg1;
    public final Object arg2;

    public TaskContinuation(Object receiver, Object arg1, Object arg2, Continuation continuation, byte tag) {
        super(2, continuation);
        this.$tag = tag;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * receiver stays null until assigned, as create does for tags 0, 1, 2 and 6.
     */
    public TaskContinuation(Object arg1, Object arg2, Continuation continuation, byte tag) {
        super(2, continuation);
        this.$tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixed to tag 4, with the string in arg1 and the request in arg2.
     */
    public TaskContinuation(SaveRequest saveRequest, String string, Continuation continuation) {
        super(2, continuation);
        this.$tag = 4;
        this.arg2 = saveRequest;
        this.arg1 = string;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch ($tag) {
            case 0: {
                CoroutineScope p = (CoroutineScope) obj;
                // Tags 0, 2, 5, 6 and 7 return the body's result; tags 1, 3 and 4 discard it and
                // return Unit.
                return ((TaskContinuation) create((Continuation) obj2, p)).invokeSuspend(unit);
            }
            case 1: {
                ChannelResult p = (ChannelResult) obj;
                Object result = p.value;
                ((TaskContinuation) create((Continuation) obj2, p)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope p = (CoroutineScope) obj;
                return ((TaskContinuation) create((Continuation) obj2, p)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope p = (CoroutineScope) obj;
                ((TaskContinuation) create((Continuation) obj2, p)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SaveRequestListener frameListener = (SaveRequestListener) obj;
                ((TaskContinuation) create((Continuation) obj2, frameListener)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope p = (CoroutineScope) obj;
                return ((TaskContinuation) create((Continuation) obj2, p)).invokeSuspend(unit);
            }
            case 6: {
                CoroutineScope p = (CoroutineScope) obj;
                return ((TaskContinuation) create((Continuation) obj2, p)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope p = (CoroutineScope) obj;
                return ((TaskContinuation) create((Continuation) obj2, p)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // For tags 0, 1, 2, 4 and 6 the invoke argument becomes the new instance's receiver. Tags
        // 3, 5 and 7 copy this instance's receiver and ignore the argument, so those instances
        // must already hold a receiver.
        switch ($tag) {
            case 0: {
                TaskContinuation task = new TaskContinuation((String) arg1, (AudioMediaLoader) arg2, continuation, (byte) 0);
                Continuation c = task;
                task.receiver = obj;
                return c;
            }
            case 1: {
                TaskContinuation task = new TaskContinuation((Holder) arg1, (CompletionSink) arg2, continuation, (byte) 1);
                Continuation c = task;
                task.receiver = obj;
                return c;
            }
            case 2: {
                TaskContinuation task = new TaskContinuation((PointerInputScope) arg1, (PointerState) arg2, continuation, (byte) 2);
                Continuation c = task;
                task.receiver = obj;
                return c;
            }
            case 3:
                return new TaskContinuation((FrameStats) receiver, (FrameSnapshot) arg1, (StatsReporter) arg2, continuation, (byte) 3);
            case 4: {
                TaskContinuation task = new TaskContinuation((SaveRequest) arg2, (String) arg1, continuation);
                Continuation c = task;
                task.receiver = obj;
                return c;
            }
            case 5:
                return new TaskContinuation((DraftStore) receiver, (VideoEditDocument) arg1, (ExportSettings) arg2, continuation, (byte) 5);
            case 6: {
                TaskContinuation task = new TaskContinuation((HevcDetector) arg1, (CacheKey) arg2, continuation, (byte) 6);
                Continuation c = task;
                task.receiver = obj;
                return c;
            }
            default:
                return new TaskContinuation((HevcDetector) receiver, (Bitmap) arg1, (CacheKey) arg2, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked exceptions from JSON parsing and file writing reach the catch and leave through
        // rethrow unwrapped.
        try {
            switch ($tag) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    List groups = null;
                    String data = (String) arg1;
                    // When StringUtils.isEmpty reports the text empty, ImageFactory.EMPTY is used
                    // and nothing is parsed. Otherwise the text must be a JSON array of group
                    // objects, each with id, name and an items array.
                    boolean isEmpty = StringUtils.isEmpty(data);
                    if (isEmpty) {
                        groups = ImageFactory.EMPTY;
                    } else {
                        JSONArray array = new JSONArray(data);
                        Iterable range = MathUtil.until(0, array.length());
                        Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
                        Iterator it = range.iterator();
                        // The loop casts the iterator to IndexIterator and takes each array index
                        // from nextInt.
                        while (((IndexIterator) it).hasMore) {
                            JSONObject groupObj = array.getJSONObject(((IndexIterator) it).nextInt());
                            JSONArray groupStickers = groupObj.getJSONArray("items");
                            String groupId = groupObj.getString("id");
                            // getClass throws NullPointerException on a null string; org.json
                            // getString already throws JSONException for a missing key.
                            groupId.getClass();
                            String groupName = groupObj.getString("name");
                            groupName.getClass();
                            Iterable innerRange = MathUtil.until(0, groupStickers.length());
                            Collection stickerDest = new ArrayList(CollectionUtils.sizeOrDefault(innerRange, 10));
                            Iterator innerIt = innerRange.iterator();
                            while (((IndexIterator) innerIt).hasMore) {
                                JSONObject stickerObj = groupStickers.getJSONObject(((IndexIterator) innerIt).nextInt());
                                String imagePath = stickerObj.getString("asset");
                                imagePath.getClass();
                                // An asset must start with assets/stickers/, contain no "..", and
                                // end with .png; e.g. assets/stickers/cat.png passes and
                                // assets/stickers/../x.png fails. One bad asset goes to
                                // Checks.fail and ends the whole parse, so no partial catalog
                                // comes back.
                                if (!(!StringUtils2.startsWith(imagePath, "assets/stickers/", false) || StringUtils.contains(imagePath, "..", false) || !StringUtils2.endsWith(imagePath, ".png", false))) {
                                    String stickerId = Objects.requireNonNull(stickerObj.getString("id"));
                                    String stickerLabel = Objects.requireNonNull(stickerObj.getString("label"));
                                    stickerDest.add(new VideoStickerCatalogItem(stickerId, stickerLabel, imagePath));
                                } else {
                                    Checks.fail("Failed requirement.");
                                    return null;
                                }
                            }
                            destination.add(new StickerGroup(groupId, groupName, (List) stickerDest));
                        }
                        // Groups whose item list came out empty are dropped.
                        Iterable<StickerGroup> validGroups = (List) destination;
                        Collection<StickerGroup> filtered = new ArrayList();
                        for (StickerGroup group : validGroups) {
                            StickerGroup sticker = group;
                            if (!sticker.items.isEmpty()) {
                                filtered.add(sticker);
                            }
                        }
                        groups = (List) ((List) filtered);
                    }
                    Iterable<StickerGroup> groupIterable = (List) groups;
                    Collection merged = new ArrayList();
                    for (StickerGroup group : groupIterable) {
                        StickerGroup sticker = group;
                        CollectionUtils2.addAllTo(sticker.items, (ArrayList) merged);
                    }
                    // Assets from all groups, in group order, are gathered and passed through
                    // distinctOf before decoding.
                    Iterable itemList = (Collection) merged;
                    Collection imageUrls = new ArrayList(CollectionUtils.sizeOrDefault(itemList, 10));
                    for (Object obj2 : itemList) {
                        VideoStickerCatalogItem item = (VideoStickerCatalogItem) obj2;
                        imageUrls.add(item.asset);
                    }
                    Iterable uniqueUrls = CollectionUtils.toList(CollectionUtils.distinctOf((List) imageUrls));
                    int preloadCapacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(uniqueUrls, 10));
                    if (preloadCapacity < 16) {
                        preloadCapacity = 16;
                    }
                    // The LinkedHashMap keeps decoded bitmaps in the iteration order of the asset
                    // list, with the capacity from capacityFor raised to at least 16.
                    Map preloadedBitmaps = new LinkedHashMap(preloadCapacity);
                    for (Object urlObj : uniqueUrls) {
                        String url = (String) urlObj;
                        // Cancellation is checked before each decode, so a cancelled scope stops
                        // the preload between images with a CancellationException.
                        CoroutineScopeKt.ensureActive((CoroutineScope) receiver);
                        // Each bitmap comes from a ThumbnailTask bound to the loader's context,
                        // with 128 passed to decodeScaledBitmap.
                        preloadedBitmaps.put(urlObj, TypefaceLoader.decodeScaledBitmap(128, new ThumbnailTask(((AudioMediaLoader) arg2).getContext(), url, (byte) 4)));
                    }
                    // Returns the groups unflattened, together with the bitmaps keyed by asset
                    // path.
                    return new GroupedResult((List) groups, preloadedBitmaps);
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    Object result = ((ChannelResult) receiver).value;
                    // Any value that is not a FailedResult is stored in the Holder.
                    boolean isResultClosed = result instanceof FailedResult;
                    if (!isResultClosed) {
                        ((Holder) arg1).value = result;
                    }
                    CompletionSink collector = (CompletionSink) arg2;
                    if (isResultClosed) {
                        // A ClosedResult with a cause rethrows that cause; otherwise ClosedError
                        // goes to the sink and the holder's value becomes ProgressUtils.INSTANCE.
                        Throwable cause = !(result instanceof ClosedResult) ? null : ((ClosedResult) result).cause;
                        if (cause != null) {
                            throw cause;
                        }
                        collector.onResult(new ClosedError());
                        ((Holder) arg1).value = ProgressUtils.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) receiver;
                    // UNDISPATCHED runs each collector on the current thread until its first
                    // suspension, so the first one is already running when the second is launched.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Coroutines.launch(scope, null, start, new CollectorTask((PointerInputScope) arg1, (PointerState) arg2, null, (byte) 1), 1);
                    // Both collectors share the pointer scope and state and differ only in tags 1
                    // and 2; only the second job is returned.
                    return Coroutines.launch(scope, null, start, new CollectorTask((PointerInputScope) arg1, (PointerState) arg2, null, (byte) 2), 1);
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    FrameStats frameStats = (FrameStats) receiver;
                    FrameSnapshot snapshot = (FrameSnapshot) arg1;
                    // Copies the snapshot's info and boxed start and end times into the FrameStats
                    // receiver before the reporter gets it.
                    frameStats.info = snapshot.info;
                    frameStats.startTime = new Long(snapshot.startTime);
                    frameStats.endTime = new Long(snapshot.endTime);
                    ((StatsReporter) arg2).report(frameStats);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    ((SaveRequestListener) receiver).onSaveRequest((SaveRequest) arg2, (String) arg1);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    // A disabled store returns null without writing.
                    if (((DraftStore) receiver).enabled) {
                        // Each checkpoint gets a fresh random UUID revision, returned in the
                        // receipt with the store id.
                        String revision = Objects.requireNonNull(UUID.randomUUID().toString());
                        JSONObject json = new JSONObject();
                        DraftStore holder = (DraftStore) receiver;
                        String c = (String) holder.base;
                        String b = (String) holder.id;

                        // The document records format version 1, the base, the revision, the
                        // serialized timeline, and the enum names of resolution, frame rate, video
                        // codec and audio codec; the audio codec goes under the key audioMode.
                        json.put("version", 1);
                        json.put("base", c);
                        json.put("revision", revision);
                        json.put("editState", TimelineUtils.serializeTimeline((VideoEditDocument) arg1));
                        json.put("resolution", ((ExportSettings) arg2).resolution.name());
                        json.put("frameRate", ((ExportSettings) arg2).frameRate.name());
                        json.put("videoCodec", ((ExportSettings) arg2).videoCodec.name());
                        json.put("audioMode", ((ExportSettings) arg2).audioCodec.name());
                        byte[] bytes = json.toString().getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        // Payloads above 4194304 bytes, which is 4 MiB, go to Checks.fail before
                        // any file is touched.
                        if (bytes.length <= 4194304) {
                            // DraftStore.LOCK is static, so checkpoint writes from all stores run
                            // one at a time, each preceded by prepare under the same lock.
                            synchronized (DraftStore.LOCK) {
                                DraftStore holder2 = (DraftStore) receiver;
                                holder2.prepare();
                                // AtomicFile writes to a separate file and replaces the target
                                // only on finishWrite; failWrite discards the partial write and
                                // the exception is rethrown, so the previous draft remains.
                                AtomicFile atomicFile = new AtomicFile((File) holder2.target);
                                FileOutputStream fos = atomicFile.startWrite();
                                try {
                                    fos.write(bytes);
                                    atomicFile.finishWrite(fos);
                                } catch (Exception e2) {
                                    atomicFile.failWrite(fos);
                                    throw e2;
                                }
                                return new VideoCheckpointReceipt(b, revision);
                            }
                        } else {
                            Checks.fail("Failed requirement.");
                            return null;
                        }
                    }
                    return null;
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    HevcDetector detector = (HevcDetector) arg1;
                    // Reads and writes of the cache both hold detector.lock, so a read never
                    // overlaps a write or a trim.
                    synchronized (detector.lock) {
                        File f = detector.fileFor((CacheKey) arg2);
                        // The file is used only when isWithin accepts it for the cache directory
                        // and it is a regular file.
                        if (HevcDetector.isWithin((File) detector.directory, f) && f.isFile()) {
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // A bounds-only decode reads the dimensions without allocating
                                // pixels, so oversized files are rejected cheaply.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(f.getPath(), options);
                                // Accepted sizes are 1 to 160 wide and 1 to 90 high, matching the
                                // write limit; e.g. a 320 by 180 file is deleted and null is
                                // returned.
                                if (1 <= options.outWidth && options.outWidth < 161 && 1 <= options.outHeight && options.outHeight < 91) {
                                    Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
                                    if (bitmap != null) {
                                        // A hit refreshes the file's modification time.
                                        f.setLastModified(System.currentTimeMillis());
                                        return bitmap;
                                    }
                                    // A file whose full decode fails is deleted, so it is not
                                    // tried again.
                                    f.delete();
                                } else {
                                    f.delete();
                                }
                            } catch (Exception e) {
                            }
                        }
                        // A rejected or missing file and any exception all end in null.
                        return null;
                    }
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    HevcDetector detector = (HevcDetector) receiver;
                    synchronized (detector.lock) {
                        boolean success = false;
                        // Bitmaps larger than 160 by 90 are not written and the result is false.
                        if (((Bitmap) arg1).getWidth() <= 160 && ((Bitmap) arg1).getHeight() <= 90) {
                            // The cache directory is created on first use; if that fails, nothing
                            // is written.
                            if (((File) detector.directory).exists() || ((File) detector.directory).mkdirs()) {
                                File f = detector.fileFor((CacheKey) arg2);
                                if (HevcDetector.isWithin((File) detector.directory, f)) {
                                    AtomicFile atomicFile = new AtomicFile(f);
                                    FileOutputStream fos = null;
                                    try {
                                        fos = atomicFile.startWrite();
                                        // JPEG at quality 82; a false return from compress becomes
                                        // an IOException, so the catch discards the partial file.
                                        if (!((Bitmap) arg1).compress(Bitmap.CompressFormat.JPEG, 82, fos)) {
                                            throw new IOException("thumbnail compression failed");
                                        }
                                        atomicFile.finishWrite(fos);
                                        // The write is committed; a later failure has no open stream to discard.
                                        fos = null;
                                        // success is read after trim, so it reports whether the
                                        // file still exists once trimming is done.
                                        detector.trim();
                                        success = f.exists();
                                    } catch (Exception e2) {
                                        // Any exception here leaves success false.
                                        atomicFile.failWrite(fos);
                                    }
                                }
                            }
                        }
                        return Boolean.valueOf(success);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time; the method never returns, and the
        // throw at the call site only marks that path as ending.
        throw (T) thrown;
    }
}
