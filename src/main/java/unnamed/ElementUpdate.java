package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * An edit of the selected clip of a video editor document, for VideoEditorViewModel.editDocument;
 * kind 7 splits it at the timeline position value (a Long); CommandFunction kind 6 turns it and
 * ActionDispatcher2 kind 19 sets its pitch policy. An edit that doesn't apply gives the document back
 * unchanged.
 */
public final class ElementUpdate implements ActionHandler {
    /** ClipItem copy masks that take only startMs with id, only endMs. */
    private static final int SECOND_HALF_MASK = 0x7FEDF;
    private static final int FIRST_HALF_MASK = 0x7FFBF;
    /** VideoEditDocument copy mask that takes the clips and the cover clip id. */
    private static final int SPLIT_MASK = 0x1FA;

    public final Object value;
    public final byte kind;

    public ElementUpdate(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        VideoEditDocument document = (VideoEditDocument) arg;
        ClipItem clip = document.getSelectedClip();
        switch (kind) {
            case 7:
                return split(document, clip, ((Number) value).longValue());
            default:
                throw new IllegalStateException("ElementUpdate kind " + kind + " is not written");
        }
    }

    /**
     * Splits the selected clip at the timeline position, when the position falls inside it at
     * least minDuration from both of its ends: the second part gets a new id and the cover when
     * the cover frame lies in it; the first part stays selected.
     */
    private static VideoEditDocument split(VideoEditDocument document, ClipItem clip, long positionMs) {
        ClipLocation location = document.locate(positionMs);
        long at = location.sourcePositionMs;
        if (!location.clipId.equals(clip.id) || at - clip.startMs < clip.minDuration() || clip.endMs - at < clip.minDuration()) {
            return document;
        }
        String secondId = "clip-" + UUID.randomUUID().toString().substring(0, 8);
        ClipItem first = ClipItem.copy(clip, null, null, 0L, at, 0L, null, null, 0.0F, null, false, 0.0F, 0L, 0L, null, FIRST_HALF_MASK);
        ClipItem second = ClipItem.copy(clip, null, null, at, 0L, 0L, secondId, null, 0.0F, null, false, 0.0F, 0L, 0L, null, SECOND_HALF_MASK);
        List clips = new ArrayList();
        for (Object item : document.clips) {
            if (item == clip) {
                clips.add(first);
                clips.add(second);
            } else {
                clips.add(item);
            }
        }
        String coverId = clip.id.equals(document.coverClipId) && document.coverMs >= at ? secondId : document.coverClipId;
        return VideoEditDocument.copy$default(document, clips, null, coverId, 0L, null, null, null, null, null, SPLIT_MASK);
    }
}
