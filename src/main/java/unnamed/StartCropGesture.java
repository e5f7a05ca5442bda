package unnamed;

/** Opens a frame crop session on the clip at the playhead. */
public final class StartCropGesture implements CropGesture {
    public static final StartCropGesture INSTANCE = new StartCropGesture();

    private StartCropGesture() {
    }
}
