package unnamed;

/** Sets the speed of the selected clip of a video editor document (for VideoEditorViewModel.editDocument); a speed not above 0 leaves the document as it is. */
public final class ScaleUpdate implements ActionHandler {
    /** ClipItem copy mask that takes only the speed. */
    private static final int SPEED_MASK = 0x7EFFF;

    public final float value;

    public ScaleUpdate(float value) {
        this.value = value;
    }

    @Override
    public Object handle(Object arg) {
        VideoEditDocument document = (VideoEditDocument) arg;
        if (!(value > 0.0F)) {
            return document;
        }
        ClipItem clip = document.getCoverClip();
        return document.replaceClip(ClipItem.copy(clip, null, null, 0L, 0L, 0L, null, null, value, null, false, 0.0F, 0L, 0L, null, SPEED_MASK));
    }
}
