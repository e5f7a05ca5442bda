/*
 * Immutable snapshot of the video editor: the working document, playback position, export
 * progress, thumbnails, waveforms and whichever sub-edit (crop, colour, text, sticker, audio move,
 * trim) is open. displayDocument and previewDocument pick which document to show from the open
 * sub-edit. copy builds a changed snapshot by taking each field either from a source or from an
 * argument, and equals, hashCode and toString cover the 25 constructor fields. Two extra fields
 * mirror constructor arguments rather than adding state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoEditorState {
    /**
     * Never null, as the constructor checks; DRAGGING makes previewDocument consider the trim
     * source.
     */
    public final EditPhase phase;

    /**
     * Nullable working document; the fresh-state constructor can start it null, and both document
     * pickers fall back to it last.
     */
    public final VideoEditDocument document;

    public final long positionMs;

    public final boolean playing;

    public final Integer progress;

    public final ExportStage exportStage;

    /**
     * Never null; the fresh-state constructor can default it to an empty string.
     */
    public final String message;

    public final Map thumbnailsByClip;

    public final boolean thumbnailsLoading;

    public final boolean thumbnailError;

    public final VideoExportResult result;

    public final EditHistory history;

    /**
     * Never null; exportOptions holds the same reference.
     */
    public final ExportSettings exportSettings;

    public final boolean exportFailed;

    /**
     * Crop in progress; its document, when present, is fourth in displayDocument's order.
     */
    public final CropState frameCrop;

    public final ColorEditSession colorEdit;

    /**
     * Open text edit; displayDocument uses its origin and previewDocument its draft.
     */
    public final VideoTextEditTransaction textEdit;

    /**
     * Open sticker edit; it takes precedence over every other edit in displayDocument.
     */
    public final StickerEdit stickerEdit;

    public final AudioMove audioMove;

    public final Map audioWaveforms;

    /**
     * Also copied into interactionLocked.
     */
    public final boolean colorPreviewPending;

    public final Map colorThumbnails;

    public final boolean colorThumbnailsLoading;

    /**
     * Document shown while trimming; used only when trimPreviewActive is set or the phase is
     * DRAGGING.
     */
    public final VideoEditDocument trimSourceDocument;

    public final boolean trimPreviewActive;

    /** The export settings the user chose (the same value as exportSettings), which an export resolves against its document. */
    public final ExportSettings exportOptions;

    /** Whether a colour preview is still being rendered, which holds play and pause back. */
    public final boolean interactionLocked;

    public VideoEditorState(EditPhase phase, VideoEditDocument document, long positionMs,
                            boolean playing, Integer progress, ExportStage exportStage,
                            String message, Map thumbnailsByClip, boolean thumbnailsLoading,
                            boolean thumbnailError, VideoExportResult result,
                            EditHistory history, ExportSettings exportSettings, boolean exportFailed,
                            CropState frameCrop, ColorEditSession colorEdit,
                            VideoTextEditTransaction textEdit, StickerEdit stickerEdit,
                            AudioMove audioMove, Map audioWaveforms, boolean colorPreviewPending,
                            Map colorThumbnails, boolean colorThumbnailsLoading,
                            VideoEditDocument trimSourceDocument, boolean trimPreviewActive) {
        this.phase = phase;
        this.document = document;
        this.positionMs = positionMs;
        this.playing = playing;
        this.progress = progress;
        this.exportStage = exportStage;
        this.message = message;
        this.thumbnailsByClip = thumbnailsByClip;
        this.thumbnailsLoading = thumbnailsLoading;
        this.thumbnailError = thumbnailError;
        this.result = result;
        this.history = history;
        this.exportSettings = exportSettings;
        this.exportFailed = exportFailed;
        this.frameCrop = frameCrop;
        this.colorEdit = colorEdit;
        this.textEdit = textEdit;
        this.stickerEdit = stickerEdit;
        this.audioMove = audioMove;
        this.audioWaveforms = audioWaveforms;
        this.colorPreviewPending = colorPreviewPending;
        this.colorThumbnails = colorThumbnails;
        this.colorThumbnailsLoading = colorThumbnailsLoading;
        this.trimSourceDocument = trimSourceDocument;
        this.trimPreviewActive = trimPreviewActive;
        // exportOptions and interactionLocked are copies of two arguments, so equals and hashCode
        // can leave them out and stay consistent.
        this.exportOptions = exportSettings;
        this.interactionLocked = colorPreviewPending;

        // The null checks run after all assignments: a null phase, message or exportSettings
        // throws NullPointerException, and the constructor does not check the other object fields.
        phase.getClass();
        message.getClass();
        exportSettings.getClass();
    }

    /**
     * Picks the document to display by priority: sticker edit, then text edit, colour edit and
     * frame crop, each used only if it yields a non-null document. After those comes the trim
     * source while trimPreviewActive, else document. With both a text and a colour edit open, the
     * text branch wins.
     */
    public final VideoEditDocument displayDocument() {
        VideoEditDocument cropDoc = null;

        // Sticker edit: the current document with an empty list in place of its overlays
        VideoEditDocument stickerCopy = null;
        // Needs a current document; a sticker edit with a null document falls through to the text
        // check.
        if (this.stickerEdit != null && this.document != null) {
            stickerCopy = VideoEditDocument.copy$default(this.document, null, null, null, 0L, null, null, ImageFactory.INSTANCE, null, null, 0x13f);
        }
        VideoEditDocument doc = stickerCopy;

        // Text edit: the origin document without its text overlays
        if (doc == null) {
            VideoTextEditTransaction textEdit = this.textEdit;
            VideoEditDocument textCopy = null;
            if (textEdit != null) {
                VideoEditDocument textDoc = textEdit.origin;
                Iterable overlays = (Iterable) textDoc.overlays;
                ArrayList filtered = new ArrayList<>();
                // Kept overlays stay in their original order; each entry is cast to ClipState, so
                // any other type throws ClassCastException.
                for (Object o : overlays) {
                    Object ol = o;
                    if (!(((ClipState) ol).type == ItemType.TEXT)) {
                        filtered.add(ol);
                    }
                }
                textCopy = VideoEditDocument.copy$default(textDoc, null, null, null, 0L, null, null, filtered, null, null, 0x13f);
            }
            doc = textCopy;
        }

        // Color edit: the document with the edited or default color settings
        if (doc == null) {
            ColorEditSession colorEdit = this.colorEdit;
            VideoEditDocument colorCopy = null;
            if (colorEdit != null) {
                // useDefault swaps in freshly built settings instead of the session's own; a null
                // result from applyColorSettings lets the crop branch run.
                VideoColorSettings src = colorEdit.useDefault ? new VideoColorSettings(null, 0x3ff) : colorEdit.settings;
                VideoColorSettings newSettings = src;
                colorCopy = colorEdit.applyColorSettings(newSettings);
            }
            doc = colorCopy;
        }

        // Frame crop: the document held by the crop state
        if (doc == null) {
            CropState crop = this.frameCrop;
            // A crop state with a null document also falls through to the fallback.
            if (crop != null) {
                cropDoc = crop.document;
            }
            doc = cropDoc;
        }

        if (doc != null) {
            return doc;
        }

        // Fallback: trim preview or current document
        if (this.trimPreviewActive) {
            VideoEditDocument trimDoc = this.trimSourceDocument;
            if (trimDoc != null) {
                return trimDoc;
            }
        }
        return this.document;
    }

    /**
     * Chooses what playback previews: a text edit's draft first, then the trim source while the
     * phase is DRAGGING, otherwise document. A null draft or trim source falls through to
     * document. Unlike displayDocument, it ignores sticker, colour and crop edits and
     * trimPreviewActive.
     */
    public final VideoEditDocument previewDocument() {
        VideoTextEditTransaction textEdit = this.textEdit;
        if (textEdit != null) {
            VideoEditDocument draft = textEdit.draft;
            if (draft != null) {
                return draft;
            }
        }

        EditPhase phase = this.phase;
        EditPhase dragging = EditPhase.DRAGGING;
        VideoEditDocument fallback = this.document;
        if (phase == dragging) {
            VideoEditDocument trimDoc = this.trimSourceDocument;
            if (trimDoc == null) {
                return fallback;
            }
            return trimDoc;
        }
        return fallback;
    }

    /**
     * Builds a new state in which each set mask bit keeps the source's field and each clear bit
     * takes the argument. Bit 1 is phase, and each following field doubles, up to 16777216 for
     * trimPreviewActive. Mask 5 (1|4) keeps phase and positionMs and takes everything else from
     * the arguments; mask 33554431 copies everything.
     */
    public static VideoEditorState copy(
            VideoEditorState source,
            EditPhase phase, VideoEditDocument document, long positionMs,
            boolean playing, Integer progress, ExportStage exportStage,
            String message, LinkedHashMap thumbnailsByClip,
            boolean thumbnailsLoading, boolean thumbnailError, VideoExportResult result,
            EditHistory history, ExportSettings exportSettings, boolean exportFailed,
            CropState frameCrop, ColorEditSession colorEdit,
            VideoTextEditTransaction textEdit, StickerEdit stickerEdit,
            AudioMove audioMove, Map audioWaveforms, boolean colorPreviewPending,
            Map colorThumbnails, boolean colorThumbnailsLoading,
            VideoEditDocument trimSourceDocument, boolean trimPreviewActive,
            int mask) {
        EditPhase newPhase = (mask & 1) != 0 ? source.phase : phase;
        VideoEditDocument newDocument = (mask & 2) != 0 ? source.document : document;
        long newPositionMs = (mask & 4) != 0 ? source.positionMs : positionMs;
        boolean newPlaying = (mask & 8) != 0 ? source.playing : playing;
        // progress is nullable, so a clear bit can set it to null; the same holds for document,
        // result, trimSourceDocument and the edit-session fields.
        Integer newProgress = (mask & 16) != 0 ? source.progress : progress;
        ExportStage newExportStage = (mask & 32) != 0 ? source.exportStage : exportStage;
        String newMessage = (mask & 64) != 0 ? source.message : message;
        Map newThumbnailsByClip = (mask & 128) != 0 ? source.thumbnailsByClip : thumbnailsByClip;
        boolean newThumbnailsLoading = (mask & 256) != 0 ? source.thumbnailsLoading : thumbnailsLoading;
        boolean newThumbnailError = (mask & 512) != 0 ? source.thumbnailError : thumbnailError;
        VideoExportResult newResult = (mask & 1024) != 0 ? source.result : result;
        EditHistory newHistory = (mask & 2048) != 0 ? source.history : history;
        ExportSettings newExportSettings = (mask & 4096) != 0 ? source.exportSettings : exportSettings;
        boolean newExportFailed = (mask & 8192) != 0 ? source.exportFailed : exportFailed;
        CropState newFrameCrop = (mask & 16384) != 0 ? source.frameCrop : frameCrop;
        ColorEditSession newColorEdit = (mask & 32768) != 0 ? source.colorEdit : colorEdit;
        VideoTextEditTransaction newTextEdit = (mask & 65536) != 0 ? source.textEdit : textEdit;
        StickerEdit newStickerEdit = (mask & 131072) != 0 ? source.stickerEdit : stickerEdit;
        AudioMove newAudioMove = (mask & 262144) != 0 ? source.audioMove : audioMove;
        Map newAudioWaveforms = (mask & 524288) != 0 ? source.audioWaveforms : audioWaveforms;
        boolean newColorPreviewPending = (mask & 1048576) != 0 ? source.colorPreviewPending : colorPreviewPending;
        Map newColorThumbnails = (mask & 2097152) != 0 ? source.colorThumbnails : colorThumbnails;
        boolean newColorThumbnailsLoading = (mask & 4194304) != 0 ? source.colorThumbnailsLoading : colorThumbnailsLoading;
        VideoEditDocument newTrimSourceDocument = (mask & 8388608) != 0 ? source.trimSourceDocument : trimSourceDocument;
        boolean newTrimPreviewActive = (mask & 16777216) != 0 ? source.trimPreviewActive : trimPreviewActive;

        // Checks run on the chosen values, so a null argument is fine when its bit takes the
        // source's value. This covers exportStage, history and the three maps too, which the
        // constructor itself leaves unchecked.
        source.getClass();
        newPhase.getClass();
        newExportStage.getClass();
        newMessage.getClass();
        newThumbnailsByClip.getClass();
        newHistory.getClass();
        newExportSettings.getClass();
        newAudioWaveforms.getClass();
        newColorThumbnails.getClass();

        return new VideoEditorState(
                newPhase, newDocument, newPositionMs, newPlaying,
                newProgress, newExportStage, newMessage,
                newThumbnailsByClip, newThumbnailsLoading, newThumbnailError,
                newResult, newHistory, newExportSettings, newExportFailed,
                newFrameCrop, newColorEdit, newTextEdit, newStickerEdit,
                newAudioMove, newAudioWaveforms, newColorPreviewPending,
                newColorThumbnails, newColorThumbnailsLoading,
                newTrimSourceDocument, newTrimPreviewActive
        );
    }

    /**
     * The enum fields phase and exportStage compare by identity; other object fields go through
     * Preconditions2.equal. The two mirrored fields are left out, since they follow from
     * exportSettings and colorPreviewPending.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoEditorState)) return false;
        VideoEditorState that = (VideoEditorState) obj;

        if (this.phase != that.phase) return false;
        if (!Preconditions2.equal(this.document, that.document)) return false;
        if (this.positionMs != that.positionMs) return false;
        if (this.playing != that.playing) return false;
        if (!Preconditions2.equal(this.progress, that.progress)) return false;
        if (this.exportStage != that.exportStage) return false;
        if (!Preconditions2.equal(this.message, that.message)) return false;
        if (!Preconditions2.equal(this.thumbnailsByClip, that.thumbnailsByClip)) return false;
        if (this.thumbnailsLoading != that.thumbnailsLoading) return false;
        if (this.thumbnailError != that.thumbnailError) return false;
        if (!Preconditions2.equal(this.result, that.result)) return false;
        if (!Preconditions2.equal(this.history, that.history)) return false;
        if (!Preconditions2.equal(this.exportSettings, that.exportSettings)) return false;
        if (this.exportFailed != that.exportFailed) return false;
        if (!Preconditions2.equal(this.frameCrop, that.frameCrop)) return false;
        if (!Preconditions2.equal(this.colorEdit, that.colorEdit)) return false;
        if (!Preconditions2.equal(this.textEdit, that.textEdit)) return false;
        if (!Preconditions2.equal(this.stickerEdit, that.stickerEdit)) return false;
        if (!Preconditions2.equal(this.audioMove, that.audioMove)) return false;
        if (!Preconditions2.equal(this.audioWaveforms, that.audioWaveforms)) return false;
        if (this.colorPreviewPending != that.colorPreviewPending) return false;
        if (!Preconditions2.equal(this.colorThumbnails, that.colorThumbnails)) return false;
        if (this.colorThumbnailsLoading != that.colorThumbnailsLoading) return false;
        if (!Preconditions2.equal(this.trimSourceDocument, that.trimSourceDocument)) return false;
        if (this.trimPreviewActive != that.trimPreviewActive) return false;
        return true;
    }

    /**
     * Folds fields in the same order as equals with multiplier 31, and nullable ones count as 0;
     * the long, the booleans and message pass through the ComposeInsertor and HashCombiner
     * helpers. It dereferences phase, exportStage, the three maps, history and exportSettings
     * directly, so those must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.phase.hashCode() * 31;
        int result2 = HashCombiner.mixBoolean(ComposeInsertor.mixLong((result + (this.document == null ? 0 : this.document.hashCode())) * 31, 31, this.positionMs), 31, this.playing);
        result2 = (result2 + (this.progress == null ? 0 : this.progress.hashCode())) * 31;
        result2 = HashCombiner.mixString((this.exportStage.hashCode() + result2) * 31, 31, this.message);
        result2 = HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.thumbnailsByClip.hashCode() + result2) * 31, 31, this.thumbnailsLoading), 31, this.thumbnailError);
        result2 = (result2 + (this.result == null ? 0 : this.result.hashCode())) * 31;
        result2 = (this.history.hashCode() + result2) * 31;
        result2 = HashCombiner.mixBoolean((this.exportSettings.hashCode() + result2) * 31, 31, this.exportFailed);
        result2 = (result2 + (this.frameCrop == null ? 0 : this.frameCrop.hashCode())) * 31;
        result2 = (result2 + (this.colorEdit == null ? 0 : this.colorEdit.hashCode())) * 31;
        result2 = (result2 + (this.textEdit == null ? 0 : this.textEdit.hashCode())) * 31;
        result2 = (result2 + (this.stickerEdit == null ? 0 : this.stickerEdit.hashCode())) * 31;
        result2 = (result2 + (this.audioMove == null ? 0 : this.audioMove.hashCode())) * 31;
        result2 = HashCombiner.mixBoolean((this.audioWaveforms.hashCode() + result2) * 31, 31, this.colorPreviewPending);
        result2 = HashCombiner.mixBoolean((this.colorThumbnails.hashCode() + result2) * 31, 31, this.colorThumbnailsLoading);
        result2 = (result2 + (this.trimSourceDocument != null ? this.trimSourceDocument.hashCode() : 0)) * 31;
        // trimPreviewActive is added last, without a further multiply.
        return Boolean.hashCode(this.trimPreviewActive) + result2;
    }

    @Override
    public final String toString() {
        // Lists all 25 constructor fields by name; the two mirrored fields are omitted.
        return "VideoEditorState(phase=" + this.phase + ", document=" + this.document + ", positionMs=" + this.positionMs + ", playing=" + this.playing + ", progress=" + this.progress + ", exportStage=" + this.exportStage + ", message=" + this.message + ", thumbnailsByClip=" + this.thumbnailsByClip + ", thumbnailsLoading=" + this.thumbnailsLoading + ", thumbnailError=" + this.thumbnailError + ", result=" + this.result + ", history=" + this.history + ", exportSettings=" + this.exportSettings + ", exportFailed=" + this.exportFailed + ", frameCrop=" + this.frameCrop + ", colorEdit=" + this.colorEdit + ", textEdit=" + this.textEdit + ", stickerEdit=" + this.stickerEdit + ", audioMove=" + this.audioMove + ", audioWaveforms=" + this.audioWaveforms + ", colorPreviewPending=" + this.colorPreviewPending + ", colorThumbnails=" + this.colorThumbnails + ", colorThumbnailsLoading=" + this.colorThumbnailsLoading + ", trimSourceDocument=" + this.trimSourceDocument + ", trimPreviewActive=" + this.trimPreviewActive + ")";
    }

    /**
     * Builds a fresh LOADING state at position 0 with export IDLE, empty maps and a new history.
     * Bits 2, 64 and 4096 match copy's positions for document, message and exportSettings. A set
     * bit swaps in null, "" or a new ExportSettings; all other bits are ignored. With bit 64 or 4096
     * clear, the argument must be non-null.
     */
    public VideoEditorState(VideoEditDocument document, String message, ExportSettings exportSettings, int mask) {
        // The main constructor still runs, so exportOptions takes the chosen ExportSettings,
        // interactionLocked starts false, and the history starts from ImageFactory.INSTANCE in
        // both slots.
        this(
                EditPhase.LOADING,
                (mask & 2) != 0 ? null : document, // document
                0L,                                  // positionMs = 0
                false,                               // playing
                null,                                // progress
                ExportStage.IDLE,                    // exportStage
                (mask & 64) != 0 ? "" : message,     // message
                kotlin.collections.MapsKt.emptyMap(),           // thumbnailsByClip
                false,                               // thumbnailsLoading
                false,                               // thumbnailError
                null,                                // result
                new EditHistory(ImageFactory.INSTANCE, ImageFactory.INSTANCE),
                (mask & 4096) != 0 ? new ExportSettings() : exportSettings, // exportSettings
                false,                               // exportFailed
                null,                                // frameCrop
                null,                                // colorEdit
                null,                                // textEdit
                null,                                // stickerEdit
                null,                                // audioMove
                kotlin.collections.MapsKt.emptyMap(),           // audioWaveforms
                false,                               // colorPreviewPending
                kotlin.collections.MapsKt.emptyMap(),           // colorThumbnails
                false,                               // colorThumbnailsLoading
                null,                                // trimSourceDocument
                false                                // trimPreviewActive
        );
    }
}
