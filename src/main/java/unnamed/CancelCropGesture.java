package unnamed;

/** Closes the frame crop session without changing the clip. */
public final class CancelCropGesture implements CropGesture {
    public static final CancelCropGesture INSTANCE = new CancelCropGesture();

    private CancelCropGesture() {
    }
}
