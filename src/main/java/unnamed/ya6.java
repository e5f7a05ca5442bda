/*
 * Stores the fourteen arguments of one RecordingToolbar call and its two change masks, so that
 * invoking it replays the same call into the given composer when that scope recomposes. The second
 * invoke argument is unused, and the stored values are replayed as they were, not read afresh from
 * the document.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes AudioUtilsKt.RecordingToolbar with the arguments and change masks of its last run (the restart block). */
public final class ya6 implements Function2<Object, Object, Object> {
    public final VideoEditDocument document;
    public final EditScope currentScope;
    public final boolean isPlaying;
    public final boolean isPreview;
    public final ActionHandler onPlayInPreviewAction;
    public final Action onRemoveAction;
    public final ActionHandler onMusicTrackAction;
    public final Action onAdjustMusicAction;
    public final ActionHandler onDubTrackAction;
    public final Action onAdjustDubAction;
    public final long previewPosition;
    public final ActionHandler onSplitMusicAction;
    public final ActionHandler onSplitDubAction;
    public final boolean isBusy;
    /**
     * Compose packs a few change bits per argument into an int, so fourteen arguments need two
     * masks: changed covers the earlier arguments and changed1 the rest.
     */
    public final int changed;
    /**
     * Second mask for the arguments that do not fit in changed; replayed untouched.
     */
    public final int changed1;

    public ya6(VideoEditDocument document, EditScope currentScope, boolean isPlaying, boolean isPreview,
            ActionHandler onPlayInPreviewAction, Action onRemoveAction, ActionHandler onMusicTrackAction, Action onAdjustMusicAction,
            ActionHandler onDubTrackAction, Action onAdjustDubAction, long previewPosition, ActionHandler onSplitMusicAction,
            ActionHandler onSplitDubAction, boolean isBusy, int changed, int changed1) {
        this.document = document;
        this.currentScope = currentScope;
        this.isPlaying = isPlaying;
        this.isPreview = isPreview;
        this.onPlayInPreviewAction = onPlayInPreviewAction;
        this.onRemoveAction = onRemoveAction;
        this.onMusicTrackAction = onMusicTrackAction;
        this.onAdjustMusicAction = onAdjustMusicAction;
        this.onDubTrackAction = onDubTrackAction;
        this.onAdjustDubAction = onAdjustDubAction;
        this.previewPosition = previewPosition;
        this.onSplitMusicAction = onSplitMusicAction;
        this.onSplitDubAction = onSplitDubAction;
        this.isBusy = isBusy;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only the first mask gets the force bit through the OR with 1, since that bit lives in
        // the first mask alone; changed1 goes through as stored.
        AudioUtilsKt.RecordingToolbar(document, currentScope, isPlaying, isPreview, onPlayInPreviewAction, onRemoveAction,
                onMusicTrackAction, onAdjustMusicAction, onDubTrackAction, onAdjustDubAction, previewPosition, onSplitMusicAction,
                onSplitDubAction, isBusy, (Composer) composer, changed | 1, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
