/*
 * Holds the arguments of one TextItemList call so the composer can run that call again with the
 * same values when its scope recomposes. invoke ignores its second argument and never reads kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes AudioUtilsKt.TextItemList with the arguments of its last run (the restart block; kinds 0 and 1 are its two exits). */
public final class gp6 implements Function2<Object, Object, Object> {
    public final VideoEditDocument document;
    public final VideoTextEditTransaction currentTextEdit;
    public final Range2 done;
    public final Controller onStartEdit;
    public final boolean isPreview;
    public final ActionHandler onAction;
    public final int changed;
    public final byte kind;

    public gp6(VideoEditDocument document, VideoTextEditTransaction currentTextEdit, Range2 done, Controller onStartEdit,
            boolean isPreview, ActionHandler onAction, int changed, byte kind) {
        this.document = document;
        this.currentTextEdit = currentTextEdit;
        this.done = done;
        this.onStartEdit = onStartEdit;
        this.isPreview = isPreview;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the lowest bit of the change mask, which Compose treats as a forced run so
        // the body is not skipped; the other bits still carry the stored per-argument states.
        AudioUtilsKt.TextItemList(document, currentTextEdit, done, onStartEdit, isPreview, onAction, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
