/*
 * Runs one of eight actions, chosen by kind, on the object given to handle, and every case uses
 * identifier as its long argument. Kind 0 draws with a RoundDrawer and kind 5 draws a bar that is
 * mirrored for right-to-left layouts. Kind 1 logs a failed reference removal, kind 2 resumes a
 * pending job with the handler's result, and kind 3 sets a cursor handle on an editor. Kinds 4 and
 * 6 return comparisons. Any other kind splits the selected video clip in two at the identifier's
 * timeline position. Cases with no value to return give u16.a.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ProxyApiCallHandler implements ActionHandler {
    public final byte kind;
    public final long identifier;

    public ProxyApiCallHandler(byte kind, long identifier) {
        this.kind = kind;
        this.identifier = identifier;
    }

    @Override
    public final Object handle(Object obj) {
        byte kind = this.kind;
        // negative is simply false; cases 4 and 6 return it, boxed, when their comparison fails.
        boolean negative = false;
        u16 unit = u16.a;
        long value = this.identifier;
        switch (kind) {
            case 0: {
                DrawCache drawCache = (DrawCache) obj;
                // The radius is half the float held in the high 32 bits of size(): a value of 200
                // there gives radius 100.
                float radius = Float.intBitsToFloat((int) (drawCache.scope.size() >> 32)) / 2.0f;
                BitmapWrapper bitmapWrapper = CoroutineUtils2.createForRadius(drawCache, radius);
                ValueLambda valueLambda = new ValueLambda(value, 5);
                return drawCache.onDraw(new RoundDrawer(radius, bitmapWrapper, valueLambda));
            }
            case 1:
                // Only a ParseFailure result is logged, with the identifier in the message, and
                // unit is returned either way.
                if (((Result) obj).value instanceof ParseFailure) {
                    Log.e(
                            "PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: " + value);
                }
                return unit;
            case 2: {
                PendingRequest request = (PendingRequest) obj;
                ActionHandler handler = request.handler;
                // Nothing happens unless both a handler and a job are present. If the handler
                // throws, the exception becomes a ParseFailure, so the job is still resumed.
                if (handler != null) {
                    SuspendJob job = request.job;
                    if (job != null) {
                        Object outcome;
                        try {
                            outcome = handler.handle(value);
                        } catch (Throwable th) {
                            outcome = new ParseFailure(th);
                        }
                        job.resumeWith(outcome);
                    }
                }
                return unit;
            }
            case 3: {
                EditorView editorView = (EditorView) obj;
                PropertyKey handleKey = HandleKeys.handleInfo;
                // Places a Cursor handle at position identifier with a Middle anchor and the final
                // flag set to true.
                editorView.set(
                        handleKey,
                        new HandleInfo(HandleKind.Cursor, value, HandleAnchor.Middle, true));
                return unit;
            }
            case 4: {
                // Returns true only when identifier exceeds createdAt by more than 86400000; a
                // difference of exactly 86400000 returns false.
                PushOpenEntry pushOpenEntry = (PushOpenEntry) obj;
                pushOpenEntry.getClass();
                // More than one day (in milliseconds) apart.
                return value - pushOpenEntry.createdAt > 86400000
                        ? true
                        : negative;
            }
            case 5: {
                PackedSize packedSize = (PackedSize) obj;
                // minSide is the smaller of toPixels(4) and the float in the low 32 bits of
                // value().
                float minPixels = packedSize.toPixels(4.0f);
                float minSide =
                        Math.min(
                                minPixels,
                                Float.intBitsToFloat(
                                        (int) ((packedSize.value() & 4294967295L) >> 0)));
                float limit = packedSize.toPixels(6.0f);
                // half is the space left in that low-32-bit size after minSide, divided by two,
                // and limit ends as the smaller of toPixels(6) and half. With size 100 and minSide
                // 8, half is 46; if toPixels(6) is 12, limit stays 12.
                float half =
                        (Float.intBitsToFloat((int) ((packedSize.value() & 4294967295L) >> 0)) - minSide)
                                / 2.0f;
                if (!(half > limit)) {
                    limit = half;
                }
                if (packedSize.getLayoutDirection() == tv2.Rtl) {
                    long center = packedSize.center();
                    LoaderOptions options = packedSize.context();
                    // The canvas state is saved before the mirror transform and restored in
                    // finally, so the mirror does not carry over to later drawing, even when
                    // drawing throws.
                    long saved = options.snapshot();
                    options.canvas().save();
                    try {
                        // Mirror horizontally around the center for right-to-left layouts.
                        CanvasTransform transform =
                                (CanvasTransform) options.transformer;
                        transform.scale(-1.0f, 1.0f, center);
                        BarPainter.draw(packedSize, value, minSide, limit);
                    } finally {
                        HashUtils.restoreCanvas(options, saved);
                    }
                } else {
                    BarPainter.draw(packedSize, value, minSide, limit);
                }
                return unit;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Returns true when the entry's numeric value is below identifier; an equal value
                // gives false.
                return ((Number) entry.getValue()).longValue() < value
                        ? true
                        : negative;
            }
            default: {
                VideoEditDocument videoEditDocument =
                        (VideoEditDocument) obj;
                videoEditDocument.getClass();
                // Each new id is "clip-" joined to di5.W(8, …) applied to a random UUID string.
                String string = UUID.randomUUID().toString();
                string.getClass();
                String firstId = "clip-".concat(di5.W(8, string));

                String string3 = UUID.randomUUID().toString();
                string3.getClass();
                String secondId = "clip-".concat(di5.W(8, string3));
                ClipItem clipItem = videoEditDocument.getSelectedClip();
                String clipId = clipItem.id;
                ClipItem currentClip = videoEditDocument.getSelectedClip();
                String trackId = currentClip.id;
                // offsetMs is the identifier's distance from the selected clip's timeline start,
                // and margin is the clip's minimum duration divided by its speed. A split happens
                // only when the position falls in this clip and lies at least margin from both
                // ends: with duration 10000 and margin 500, offsets 500 to 9500 qualify. Otherwise
                // the document is returned unchanged.
                long offsetMs = value - videoEditDocument.toTimelinePosition(currentClip.startMs, trackId);
                long margin = (long) (currentClip.minDuration() / currentClip.speed);
                if (videoEditDocument.locate(value).clipId.equals(trackId)
                        && offsetMs >= margin
                        && offsetMs <= currentClip.getDurationMs() - margin) {
                    long mediaTimeMs =
                            clipItem.sourcePositionAt(
                                    MathUtil.coerceIn(
                                            value - videoEditDocument.toTimelinePosition(clipItem.startMs, clipId),
                                            0L,
                                            clipItem.getDurationMs() - 1L));
                    String coverClipId = videoEditDocument.coverClipId;
                    ClipItem target = videoEditDocument.getClip(clipId);
                    List list = videoEditDocument.clips;
                    Iterable iterable = (Iterable) list;
                    check: {
                        // The new clip ids must not collide with existing ones.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (ClipItem existing : (Iterable<ClipItem>) iterable) {
                                if (!existing.id.equals(firstId) && !existing.id.equals(secondId)) {
                                    continue;
                                }
                                Checks.fail("Failed requirement.");
                                break check;
                            }
                        }
                        long startMs = target.startMs;
                        long endMs = target.endMs;
                        // Keeps the split at least minDuration inside the target's range: start 0,
                        // end 10000, minDuration 1000 and mediaTimeMs 500 give splitMs 1000.
                        long splitMs =
                                MathUtil.coerceIn(
                                        mediaTimeMs,
                                        startMs + target.minDuration(),
                                        endMs - target.minDuration());
                        long start = target.startMs;
                        if (splitMs > start && splitMs < endMs) {
                            long firstLength = splitMs - start;
                            long fadeInMs = target.originalFadeInMs;
                            // Each part's fade-in is capped at the part's length, and its fade-out
                            // at what remains after the fade-in. A first part of 3000 with both
                            // fades at 2000 gets a fade-in of 2000 and a fade-out of 1000.
                            long firstFadeIn = fadeInMs > firstLength ? firstLength : fadeInMs;
                            long fadeOutMs = target.originalFadeOutMs;
                            long firstRemaining = firstLength - firstFadeIn;
                            long firstFadeOut = fadeOutMs > firstRemaining ? firstRemaining : fadeOutMs;
                            long secondLength = endMs - splitMs;
                            long secondFadeIn = fadeInMs > secondLength ? secondLength : fadeInMs;
                            long secondRemaining = secondLength - secondFadeIn;
                            long secondFadeOut = fadeOutMs > secondRemaining ? secondRemaining : fadeOutMs;
                            // The first part ends at splitMs and the second starts there; each
                            // part gets its new id and a cover time clamped inside its own range.
                            ClipItem firstPart = ClipItem.copy(target, null, null, 0L, splitMs,
                                    MathUtil.coerceIn(target.coverMs, start, splitMs - 1L), firstId, null, 0.0f,
                                    null, false, 0.0f, firstFadeIn, firstFadeOut, null, 327231);
                            ClipItem secondPart = ClipItem.copy(target, null, null, splitMs, 0L,
                                    MathUtil.coerceIn(target.coverMs, splitMs, endMs - 1L), secondId, null, 0.0f,
                                    null, false, 0.0f, secondFadeIn, secondFadeOut, null, 327263);
                            int index = list.indexOf(target);
                            // A copy of the list replaces the target at its index. Adding
                            // secondPart and then firstPart at that same index leaves firstPart in
                            // front.
                            ArrayList arrayList = new ArrayList((Collection) list);
                            arrayList.remove(index);
                            arrayList.add(index, secondPart);
                            arrayList.add(index, firstPart);
                            // If the target held the cover, the cover moves to whichever part
                            // contains coverMs; otherwise the cover clip id stays as it was.
                            return VideoEditDocument.copy$default(
                                    videoEditDocument,
                                    arrayList,
                                    firstId,
                                    Preconditions2.areEqual(coverClipId, clipId)
                                            ? videoEditDocument.coverMs < splitMs ? firstId : secondId
                                            : coverClipId,
                                    0L, null, null, null, null, null, 504);
                        }
                        // Reached when the clamped split is not strictly inside the target; if
                        // Checks.fail returns, null is returned.
                        Checks.fail("Failed requirement.");
                    }
                    videoEditDocument = null;
                }
                return videoEditDocument;
            }
        }
    }
}
