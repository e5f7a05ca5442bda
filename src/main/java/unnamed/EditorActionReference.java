package unnamed;

import kotlin.Unit;

/**
 * The video editor view model's no-argument function references merged into one class: kind 0 is
 * ThumbnailLoader.cancel (invalidate), kinds 1 and 2 VideoEditorViewModel.loadThumbnails.
 */
public final class EditorActionReference extends BaseHandler implements Action, Listener {
    public final byte kind;

    public EditorActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ThumbnailLoader) this.receiver).invalidate();
                return Unit.INSTANCE;
            default:
                ((VideoEditorViewModel) this.receiver).loadThumbnails();
                return Unit.INSTANCE;
        }
    }

    /** As a Listener (the text-edit controller's thumbnail reload): runs the reference. */
    @Override
    public final void onChanged() {
        invoke();
    }
}
