/*
 * Immutable state for editing text overlays on a video document: a working draft, a text item
 * being inserted (placeholderId), pending input, the draft at the start of a gesture, and undo and
 * redo stacks of earlier drafts. Each operation returns either this or a copy built by
 * copy$default. History changes are blocked or left unrecorded while input, a gesture or a
 * placeholder is open, so callers finish those before stepping history.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VideoTextEditTransaction {

    /**
     * id and origin are never replaced by copy$default, so every copy keeps them.
     */
    public final long id;
    public final VideoEditDocument origin;
    public final VideoEditDocument draft;
    /**
     * Id of the text overlay being inserted; removePlaceholder deletes the overlay with this id.
     */
    public final String placeholderId;
    /**
     * input and inputOrigin are set only through the constructor; every copy made in this class
     * keeps them.
     */
    public final String input;
    public final VideoEditDocument inputOrigin;
    /**
     * Draft saved when a drag starts; moveInput uses it to revert on cancel or pushes it onto undo
     * when the gesture ends.
     */
    public final VideoEditDocument gestureOrigin;
    /**
     * Earlier drafts, newest last; gesture ends and edits trim it to the last 50 when they add to
     * it.
     */
    public final List undo;
    /**
     * Drafts stepped back from, newest last; a newly recorded edit replaces it with an empty list.
     */
    public final List redo;
    /** The text item being typed (placeholderId), or null. */
    public final String activeItem;

    public VideoTextEditTransaction(long id, VideoEditDocument origin, VideoEditDocument draft, String placeholderId, String input, VideoEditDocument inputOrigin, VideoEditDocument gestureOrigin, List undo, List redo) {
        this.id = id;
        this.origin = origin;
        this.draft = draft;
        this.placeholderId = placeholderId;
        this.input = input;
        this.inputOrigin = inputOrigin;
        this.gestureOrigin = gestureOrigin;
        this.undo = undo;
        this.redo = redo;
        // Always equal to placeholderId, which is why equals and hashCode leave it out.
        this.activeItem = placeholderId;
    }

    /**
     * Bits 1 and 2 are never read, so id and origin always come from transaction. Bits 4 to 256
     * choose, in order, draft, placeholderId, input, inputOrigin, gestureOrigin, undo and redo: a
     * set bit keeps the old field. Mask 499 clears only bits 4 and 8, so draft and placeholderId
     * come from the arguments, and a null argument clears placeholderId.
     */
    public static VideoTextEditTransaction copy$default(VideoTextEditTransaction transaction, VideoEditDocument draft, String placeholderId, String input, VideoEditDocument inputOrigin, VideoEditDocument gestureOrigin, List undo, List redo, int mask) {
        String placeholderId1;
        VideoEditDocument inputOrigin1;
        String input1;
        VideoEditDocument draft1;
        List redo1;
        VideoEditDocument gestureOrigin1;
        long newId = transaction.id;
        List undo1;

        VideoEditDocument newOrigin = transaction.origin;

        if ((mask & 4) != 0) {
            draft1 = transaction.draft;
        } else {
            draft1 = draft;
        }

        if ((mask & 8) != 0) {
            placeholderId1 = transaction.placeholderId;
        } else {
            placeholderId1 = placeholderId;
        }

        if ((mask & 16) != 0) {
            input1 = transaction.input;
        } else {
            input1 = input;
        }

        if ((mask & 32) != 0) {
            inputOrigin1 = transaction.inputOrigin;
        } else {
            inputOrigin1 = inputOrigin;
        }

        if ((mask & 64) != 0) {
            gestureOrigin1 = transaction.gestureOrigin;
        } else {
            gestureOrigin1 = gestureOrigin;
        }

        if ((mask & 128) != 0) {
            undo1 = transaction.undo;
        } else {
            undo1 = undo;
        }

        if ((mask & 256) != 0) {
            redo1 = transaction.redo;
        } else {
            redo1 = redo;
        }

        return new VideoTextEditTransaction(newId, newOrigin, draft1, placeholderId1, input1, inputOrigin1, gestureOrigin1, undo1, redo1);
    }

    /**
     * Ignored while input is pending. With a placeholder already present, only the draft is
     * rewritten (mask 507), passing placeholderId into the slot that removePlaceholder fills with
     * the selected overlay id.
     */
    public VideoTextEditTransaction insertText(long timeMs, String value) {
        if (input != null) {
            return this;
        }
        if (placeholderId != null) {
            return copy$default(this, VideoEditDocument.copy$default(draft, null, null, null, 0L, null, null, null, placeholderId, null, 383), null, null, null, null, null, null, 507);
        }
        VideoEditDocument newDraft = draft;
        // The clip is added only when the trimmed constant label is not blank; either way, mask
        // 499 makes value the new placeholderId.
        if (!StringUtils.isBlank(StringUtils.trim("输入文字").toString())) {
            // Start is clamped to the last millisecond, and the clip lasts 3000 ms, cut at the
            // end. With a total of 10000, timeMs 8500 gives 8500 to 10000, and timeMs 20000 gives
            // 9999 to 10000.
            long start = MathUtil.clamp(timeMs, 0L, newDraft.getTotalDurationMs() - 1L);
            long end = start + 3000L;
            long total = newDraft.getTotalDurationMs();
            if (end > total) {
                end = total;
            }

            ClipState clip = new ClipState(value, ItemType.TEXT, start, end, StringUtils.trim("输入文字").toString(), null, null, null, 524256);
            // The clip is appended to overlays, and value goes into the selected-overlay slot;
            // value is also the clip's first constructor argument.
            newDraft = VideoEditDocument.copy$default(newDraft, null, null, null, 0L, null, null, ListOps.plus((Collection) newDraft.overlays, clip), value, null, 319);
        }
        return copy$default(this, newDraft, value, null, null, null, null, null, 499);
    }

    /**
     * Does nothing while input is pending. The first drag event saves the draft as gestureOrigin
     * (mask 447); further drag events change nothing.
     */
    public VideoTextEditTransaction moveInput(boolean dragging, boolean cancelled) {
        if (input == null) {
            if (dragging) {
                if (gestureOrigin == null) {
                    return copy$default(this, null, null, null, null, draft, null, null, 447);
                }
            } else if (gestureOrigin != null) {
                // Ending the gesture clears gestureOrigin (mask 59). A cancel restores the saved
                // draft. Only an uncancelled gesture that changed the draft, with no placeholder,
                // pushes gestureOrigin onto undo, keeping the last 50, and empties redo.
                VideoEditDocument target;
                if (!cancelled) {
                    target = draft;
                } else {
                    target = gestureOrigin;
                }

                List history;
                if (cancelled || Preconditions2.areEqual(draft, gestureOrigin) || placeholderId != null) {
                    history = undo;
                } else {
                    history = ListOps.takeLast(50, ListOps.plus((Collection) undo, gestureOrigin));
                }

                List redoHistory;
                if (cancelled || Preconditions2.areEqual(draft, gestureOrigin) || placeholderId != null) {
                    redoHistory = redo;
                } else {
                    redoHistory = EmptyItems.INSTANCE;
                }

                return copy$default(this, target, null, null, null, null, history, redoHistory, 59);
            }
        }

        return this;
    }

    /**
     * The input must be non-null, not blank and at most 500 characters long, so a 501-character
     * string fails.
     */
    public boolean hasValidInput() {
        return input != null && !StringUtils.isBlank(input) && input.length() <= 500;
    }

    /**
     * Works only on the selected overlay and only when it is a text clip; if block leaves the
     * draft equal, this is returned and history is untouched.
     */
    public VideoTextEditTransaction applyTextEdit(ActionHandler block) {
        VideoTextEditTransaction updated;
        ClipState textLayer = this.findTextLayer();
        if (textLayer == null) {
            return this;
        }

        VideoEditDocument transformed = VideoTextUpdater.updateText(draft, textLayer.id, block);
        if (transformed.equals(draft)) {
            updated = this;
        } else {
            // While input, a gesture or a placeholder is open, the draft changes without an undo
            // entry. Otherwise the old draft goes onto undo, trimmed to 50, and redo is emptied.
            // Mask 123 replaces draft, undo and redo.
            List history;
            if (input != null || gestureOrigin != null || placeholderId != null) {
                history = undo;
            } else {
                history = ListOps.takeLast(50, ListOps.plus((Collection) undo, draft));
            }

            List redoHistory;
            if (input != null || gestureOrigin != null || placeholderId != null) {
                redoHistory = redo;
            } else {
                redoHistory = EmptyItems.INSTANCE;
            }

            updated = copy$default(this, transformed, null, null, null, null, history, redoHistory, 123);
        }

        return updated;
    }

    /**
     * Blocked while input or a gesture is open. A placeholder is removed first and placeholderId
     * is cleared, so the recursive call runs with no placeholder and steps once.
     */
    public VideoTextEditTransaction stepHistory(boolean backward) {
        if (input == null && gestureOrigin == null) {
            if (placeholderId != null) {
                return copy$default(this, removePlaceholder(), null, null, null, null, null, null, 499).stepHistory(backward);
            } else {
                // Backward pops the last undo entry and pushes the current draft onto redo;
                // forward does the reverse. An empty stack returns this.
                VideoEditDocument next = (VideoEditDocument) ListOps.lastOrNull(backward ? undo : redo);
                if (next != null) {
                    if (backward) {
                        return copy$default(this, next, null, null, null, null, ListOps.dropLast(undo), ListOps.plus((Collection) redo, this.draft), 123);
                    }
                    List newRedo = ListOps.dropLast(redo);
                    return copy$default(this, next, null, null, null, null, ListOps.plus((Collection) undo, this.draft), newRedo, 123);
                }
                return this;
            }
        } else {
            return this;
        }
    }

    /**
     * Keeps every overlay whose id differs from placeholderId, and clears the selection only when
     * it pointed at the placeholder.
     */
    public VideoEditDocument removePlaceholder() {
        if (placeholderId == null) {
            return draft;
        } else {
            ArrayList filteredOverlays = new ArrayList<>();
            for (Object clip : (Iterable) draft.overlays) {
                if (!Preconditions2.areEqual(((ClipState) clip).id, placeholderId)) {
                    filteredOverlays.add(clip);
                }
            }

            String selectedOverlayId = Preconditions2.areEqual(draft.selectedOverlayId, placeholderId)
                    ? null
                    : draft.selectedOverlayId;

            return VideoEditDocument.copy$default(draft, null, null, null, 0L, null, null, filteredOverlays, selectedOverlayId, null, 319);
        }
    }

    /**
     * Returns the first overlay whose id matches the draft's selected overlay id and whose type is
     * TEXT, or null when no overlay matches or the match is not text.
     */
    public ClipState findTextLayer() {
        VideoEditDocument draft = this.draft;
        Iterator overlayIterator = ((Iterable) draft.overlays).iterator();
        while (overlayIterator.hasNext()) {
            ClipState clip = (ClipState) overlayIterator.next();
            if (Preconditions2.areEqual(clip.id, draft.selectedOverlayId) && clip.type == ItemType.TEXT) {
                return clip;
            }
        }
        return null;
    }

    /**
     * Acts only with no pending input and when a TEXT overlay with this id exists. Choosing the
     * current placeholder changes nothing. Otherwise the old placeholder overlay is removed, id
     * goes into the selected-overlay slot, and mask 499 clears placeholderId. An id that matches
     * no text overlay returns this.
     */
    public VideoTextEditTransaction setPlaceholderId(String id) {
        VideoTextEditTransaction cleaned;
        if (input == null) {
            Iterable overlays = (Iterable) draft.overlays;
            // An empty overlay collection is answered without iterating.
            if (overlays instanceof Collection && ((Collection) overlays).isEmpty()) {
                cleaned = this;
            } else {
                for (Iterator overlayIterator = overlays.iterator(); overlayIterator.hasNext(); ) {
                    ClipState clip = (ClipState) overlayIterator.next();
                    if (Preconditions2.areEqual(clip.id, id) && clip.type == ItemType.TEXT) {
                        if (id.equals(placeholderId)) {
                            cleaned = this;
                        } else {
                            VideoEditDocument newDraft = VideoEditDocument.copy$default(removePlaceholder(), null, null, null, 0L, null, null, null, id, null, 383);
                            cleaned = copy$default(this, newDraft, null, null, null, null, null, null, 499);
                        }
                        return cleaned;
                    }
                }
                cleaned = this;
            }
            return cleaned;
        } else {
            return this;
        }
    }

    /**
     * Compares the nine constructor fields; activeItem needs no check because it always equals
     * placeholderId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoTextEditTransaction)) {
            return false;
        }
        VideoTextEditTransaction other = (VideoTextEditTransaction) o;
        if (id != other.id) {
            return false;
        }
        if (!Preconditions2.areEqual(origin, other.origin)) {
            return false;
        }
        if (!Preconditions2.areEqual(draft, other.draft)) {
            return false;
        }
        if (!Preconditions2.areEqual(placeholderId, other.placeholderId)) {
            return false;
        }
        if (!Preconditions2.areEqual(input, other.input)) {
            return false;
        }
        if (!Preconditions2.areEqual(inputOrigin, other.inputOrigin)) {
            return false;
        }
        if (!Preconditions2.areEqual(gestureOrigin, other.gestureOrigin)) {
            return false;
        }
        if (!Preconditions2.areEqual(undo, other.undo)) {
            return false;
        }
        if (!Preconditions2.areEqual(redo, other.redo)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals. origin, draft and redo are dereferenced directly, while the
     * nullable fields contribute 0 when null.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = (origin.hashCode() + result) * 31;
        result = (draft.hashCode() + result) * 31;
        result = (result + (placeholderId == null ? 0 : placeholderId.hashCode())) * 31;
        result = (result + (input == null ? 0 : input.hashCode())) * 31;
        result = (result + (inputOrigin == null ? 0 : inputOrigin.hashCode())) * 31;
        int combined = HashCodes.combine((result + (gestureOrigin != null ? gestureOrigin.hashCode() : 0)) * 31, 31, undo);
        return redo.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "VideoTextEditTransaction(id=" + id + ", origin=" + origin + ", draft=" + draft + ", placeholderId=" + placeholderId
                + ", input=" + input + ", inputOrigin=" + inputOrigin + ", gestureOrigin=" + gestureOrigin + ", undo=" + undo + ", redo=" + redo + ")";
    }
}
