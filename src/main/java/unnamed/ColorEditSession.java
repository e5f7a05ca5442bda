package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A colour edit session of the video editor on the selected clip: its id, the document it started
 * from, the settings being edited, undo and redo stacks of settings, the settings before the first
 * change (baseline), and whether the default (unedited) settings are shown instead.
 */
public final class ColorEditSession {
    public final long id;
    public final VideoEditDocument document;
    public final VideoColorSettings settings;
    public final List undo;
    public final List redo;
    public final VideoColorSettings baseline;
    public final boolean useDefault;
    /** Whether the original is being compared (useDefault), which holds play and pause back. */
    public final boolean adjusting;

    public ColorEditSession(long id, VideoEditDocument document, VideoColorSettings settings, List undo, List redo,
            VideoColorSettings baseline, boolean useDefault) {
        document.getClass();
        settings.getClass();
        undo.getClass();
        redo.getClass();
        this.id = id;
        this.document = document;
        this.settings = settings;
        this.undo = undo;
        this.redo = redo;
        this.baseline = baseline;
        this.useDefault = useDefault;
        this.adjusting = useDefault;
    }

    /**
     * A copy; each argument whose bit is set in keep is ignored and the session's value is kept
     * (4 settings, 8 undo, 16 redo, 32 baseline, 64 useDefault; id and document are always kept).
     */
    public static ColorEditSession copy(ColorEditSession edit, VideoColorSettings settings, List undo, List redo,
            VideoColorSettings baseline, boolean useDefault, int keep) {
        return new ColorEditSession(edit.id, edit.document,
                (keep & 4) != 0 ? edit.settings : settings,
                (keep & 8) != 0 ? edit.undo : undo,
                (keep & 16) != 0 ? edit.redo : redo,
                (keep & 32) != 0 ? edit.baseline : baseline,
                (keep & 64) != 0 ? edit.useDefault : useDefault);
    }

    /**
     * Ends the change in progress: the settings before it (baseline) go onto undo and redo is
     * cleared. Without a change in progress the session is returned as it is.
     */
    public final ColorEditSession withCheckpoint() {
        if (baseline == null) {
            return this;
        }
        List nextUndo = new java.util.ArrayList(undo);
        nextUndo.add(baseline);
        return new ColorEditSession(id, document, settings, nextUndo, java.util.Collections.emptyList(), null, useDefault);
    }

    /** The session's document with the selected clip's colour settings replaced by settings. */
    public final VideoEditDocument applyColorSettings(VideoColorSettings settings) {
        ClipItem clip = document.getSelectedClip();
        return document.replaceClip(ClipItem.copy(clip, null, null, 0L, 0L, 0L, null, null, 0.0f, null, false, 0.0f,
                0L, 0L, settings, 0x3FFFF));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorEditSession)) {
            return false;
        }
        ColorEditSession o = (ColorEditSession) obj;
        return id == o.id && document.equals(o.document) && settings.equals(o.settings) && undo.equals(o.undo)
                && redo.equals(o.redo) && Objects.equals(baseline, o.baseline) && useDefault == o.useDefault;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, document, settings, undo, redo, baseline, useDefault);
    }

    @Override
    public final String toString() {
        return "ColorEditSession(id=" + id + ", document=" + document + ", settings=" + settings + ", undo=" + undo
                + ", redo=" + redo + ", baseline=" + baseline + ", useDefault=" + useDefault + ")";
    }
}
