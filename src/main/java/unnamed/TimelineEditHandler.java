/*
 * Dispatches on a stored action code to one of many small handlers, each casting its single
 * argument to the type that case expects. Most cases set a fixed accessibility description on a
 * semantics scope and return Unit. Cases 3 and 4 build a new edit document that duplicates or
 * removes the selected clip. Other cases convert a value: a byte to hex, a bitmap to its byte
 * count, a file to free disk bytes, or source entries to keyed summaries. An argument of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

public final class TimelineEditHandler implements ActionHandler {
    public final byte action;

    public TimelineEditHandler(byte type) {
        this.action = type;
    }

    @Override
    public final Object handle(Object state) {
        byte message = this.action;
        // updated stays null unless case 3 builds a new document. The failure paths of cases 3 and
        // 4 and cases 25 onward therefore return null.
        Object updated = null;
        Unit unit = Unit.INSTANCE;

        switch (message) {
            case 0:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u89c6\u9891\u6587\u5b57\u5b57\u4f53");
                return unit;
            case 1:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u89c6\u9891\u9884\u89c8\u533a\u57df");
                return unit;
            case 2:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u89c6\u9891\u7f16\u8f91\u64cd\u4f5c\u533a\u57df");
                return unit;
            case 3: {
                VideoEditDocument document = (VideoEditDocument) state;
                String selectedClipId = document.selectedClipId;
                // The new id is clip- followed by the first 8 characters of a random UUID.
                String clipId = "clip-" + StringUtils.take(8, UUID.randomUUID().toString());
                // A null selected id throws NullPointerException here, before any list scan.
                selectedClipId.getClass();
                List<ClipItem> clips = document.clips;
                // The generated id must not collide with an existing clip
                if (!(clips instanceof Collection) || !clips.isEmpty()) {
                    Iterator<ClipItem> iterator = clips.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().id.equals(clipId)) {
                            // On a collision, invalidArgument is called and null is returned
                            // instead of a document.
                            Errors.invalidArgument("Failed requirement.");
                            return updated;
                        }
                    }
                }
                // Finds the position of the selected clip, ending at -1 when no clip has that id.
                Iterator<ClipItem> iterator = clips.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (iterator.next().id.equals(selectedClipId)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    // The duplicate is made by ClipItem.copy from the selected clip, with the new
                    // clipId passed in.
                    ClipItem copy = ClipItem.copy(document.getClip(selectedClipId), null, null, 0L, 0L, 0L, clipId, null, 0.0f, null, false, 0.0f, 0L, 0L, null, 524031);
                    List<ClipItem> buffer = new ArrayList<>(clips);
                    // Inserting at i + 1 places the duplicate right after the original. For
                    // example, clips A,B,C with B selected (i = 1) become A,B,B',C.
                    buffer.add(i + 1, copy);
                    // The rebuilt document receives the extended list and the new clipId.
                    updated = VideoEditDocument.copy$default(document, buffer, clipId, null, 0L, null, null, null, null, null, 508);
                } else {
                    // A selected id that is not in the list is reported through invalidArgument,
                    // and null is returned.
                    Errors.invalidArgument("Failed requirement.");
                }
                return updated;
            }
            case 4: {
                VideoEditDocument document = (VideoEditDocument) state;
                String selectedClipId = document.selectedClipId;
                String coverClipId = document.coverClipId;
                selectedClipId.getClass();
                List<ClipItem> clips = document.clips;
                // A document with exactly one clip is returned unchanged, so the last clip is
                // never removed.
                if (clips.size() == 1) {
                    return document;
                }

                Iterator<ClipItem> iterator = clips.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (iterator.next().id.equals(selectedClipId)) {
                        break;
                    }
                    i++;
                }

                // If the selected id is not found, the document is returned unchanged.
                if (i < 0) return document;

                List<ClipItem> buffer = new ArrayList<>(clips);
                // The list had at least two clips, so buffer keeps at least one and the index
                // clamp below stays valid.
                buffer.remove(i);

                // The selection moves to the clip now at position i, clamped to the new last
                // index. Removing C (i = 2) from A,B,C selects B; removing A selects B as well.
                String resultSelectedId = selectedClipId.equals(selectedClipId)
                        ? buffer.get(Math.min(i, buffer.size() - 1)).id
                        : selectedClipId;

                // The cover is reassigned the same way only when the removed clip was the cover;
                // otherwise the old cover id stays.
                String newCoverId = Preconditions2.areEqual(coverClipId, selectedClipId)
                        ? buffer.get(Math.min(i, buffer.size() - 1)).id
                        : coverClipId;

                long newCoverMs;
                // A reassigned cover takes the start time of its new clip, while a kept cover
                // keeps its stored time.
                if (Preconditions2.areEqual(coverClipId, selectedClipId)) {
                    ClipItem cover = null;
                    for (ClipItem item : buffer) {
                        if (item.id.equals(newCoverId)) {
                            cover = item;
                            break;
                        }
                    }
                    if (cover == null) {
                        Errors.noSuchElement("Collection contains no element matching the predicate.");
                        return updated;
                    }
                    newCoverMs = cover.startMs;
                } else {
                    newCoverMs = document.coverMs;
                }

                return VideoEditDocument.copy$default(document, buffer, resultSelectedId, newCoverId, newCoverMs, null, null, null, null, null, 496);
            }
            case 5:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u8d34\u7eb8\u529f\u80fd\u83dc\u5355");
                return unit;
            case 6:
                return ((VideoStickerCatalogItem) state).id;
            case 7:
                SemanticsSetters.setDescription((SemanticsScope) state, "App\u8d34\u7eb8\u8d44\u6e90\u5e93");
                return unit;
            case 8:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u7f16\u8f91\u5de5\u5177\u680f");
                return unit;
            case 9:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u6587\u5b57\u529f\u80fd\u83dc\u5355");
                return unit;
            case 10:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u8f93\u5165\u89c6\u9891\u6587\u5b57");
                return unit;
            case 11:
                ((Long) state).longValue();
                return unit;
            case 12:
                // Returns the bitmap's allocation size in bytes, widened to a Long.
                return (long) ((Bitmap) state).getAllocationByteCount();
            case 13:
                Byte b = (Byte) state;
                b.getClass();
                // Formats the byte as two lowercase hex digits. Byte 10 gives 0a, and -1 gives ff
                // because %x prints a negative Byte as its unsigned value.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 14: {
                SemanticsScope scope = (SemanticsScope) state;
                PropertyRef[] properties = SemanticsSetters.properties;
                // Tags the scope by storing Unit under SemanticsKeys.MARKER.
                scope.put(SemanticsKeys.MARKER, unit);
                return unit;
            }
            case 15:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u7f16\u8f91\u4e00\u7ea7\u529f\u80fd\u83dc\u5355");
                return unit;
            case 16: {
                Iterable<SourceEntry> entries = (List<SourceEntry>) state;
                // The initial capacity comes from sizeOrDefault, with 10 as the default.
                ArrayList<Pair2> list = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                for (SourceEntry entry : entries) {
                    String key = entry.key;
                    String name = entry.name;
                    String detail = entry.detail;
                    // A blank detail is replaced by the entry's fallback detail before the label
                    // is built.
                    if (StringUtils.isBlank(detail)) {
                        detail = entry.fallbackDetail;
                    }
                    // Joins name and detail with a bar; for example, name Intro and detail Beach
                    // give Intro|Beach.
                    String label = CollectionUtils.joinToString((Iterable) CollectionUtils.asList(new String[]{name, detail}), "|", null, null, null, 62);
                    long start = entry.start;
                    long end = entry.end;
                    // Each entry becomes its key paired with a Summary of start, label and end, in
                    // input order.
                    Summary summary = new Summary(start, label, end);
                    list.add(new Pair2(key, summary));
                }
                return list;
            }
            case 17:
                // Returns the bytes free and available to applications on the file system that
                // holds this path.
                return new StatFs(((File) state).getPath()).getAvailableBytes();
            case 18:
                return new Controller(((Float) state).floatValue());
            case 19:
                ((Float) state).floatValue();
                return unit;
            case 20:
                return ClipState.copy((ClipState) state, null, 0L, 0L, null, null, null, null, 0.0f, 0.0f, 1.0f, 0.0f, 0, 0, 0, false, null, false, null, 520447);
            case 21:
                return (Long) state;
            case 22: {
                ClipItem clip = (ClipItem) state;
                String clipId = clip.id;
                long timeLeft = clip.getDurationMs();
                // Builds an id:duration key; for example, clip-1 lasting 4500 ms gives
                // clip-1:4500.
                return new StringBuilder(clipId).append(":").append(timeLeft).toString();
            }
            case 23:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u62d6\u52a8\u89c6\u9891\u5de6\u53f3\u88c1\u526a\u624b\u67c4");
                return unit;
            case 24:
                SemanticsSetters.setDescription((SemanticsScope) state, "\u62d6\u52a8\u89c6\u9891\u5de6\u53f3\u88c1\u526a\u624b\u67c4");
                return unit;
            case 25: {
                // Cases 25 through default only cast the argument to CallResult, which throws on a
                // wrong type, and return null.
                CallResult result = (CallResult) state;
                return updated;
            }
            case 26: {
                CallResult result = (CallResult) state;
                return updated;
            }
            case 27: {
                CallResult result = (CallResult) state;
                return updated;
            }
            case 28: {
                CallResult result = (CallResult) state;
                return updated;
            }
            default: {
                CallResult result = (CallResult) state;
                return updated;
            }
        }
    }
}
