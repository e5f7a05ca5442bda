package unnamed;

import com.brareto.social.videoeditor.VideoEditorActivity;

/**
 * The video editor's small activity tasks merged into one class (VideoEditorContent builds them
 * with the activity and kinds 0, 1, 3 and 4): run does the kind's work. 0 adds videos (the
 * document picker, whose answer the activity imports; handle(true) picks one that replaces the
 * selected clip), 1 picks one image (PNG, JPEG or static WebP)
 * that the activity adds as a sticker, 3 closes the screen without a result (the parked open answers
 * null), 4 records a video with the camera (imported like picked ones).
 */
public final class EditTask implements Action, ActionHandler {
    public final Object target;
    public final byte kind;

    public EditTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void run() {
        VideoEditorActivity activity = (VideoEditorActivity) target;
        if (kind == 0) {
            handle(false);
        } else if (kind == 1) {
            activity.stickerImagePicker.launch(new String[]{"image/png", "image/jpeg", "image/webp"});
        } else if (kind == 3) {
            activity.finish();
        } else if (kind == 4) {
            activity.retainedSession.replaceVideo = false;
            activity.recordVideo();
        } else {
            throw new UnsupportedOperationException("EditTask kind " + kind + " is not written");
        }
    }

    /** Kind 0: opens the document picker for videos that replace the selected clip (replace true) or are added. */
    @Override
    public final Object handle(Object replace) {
        VideoEditorActivity activity = (VideoEditorActivity) target;
        activity.retainedSession.replaceVideo = (Boolean) replace;
        activity.galleryPicker.launch(new String[]{"video/*"});
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
