package unnamed;

/** Applies the crop box to the clip and closes the frame crop session. */
public final class ApplyCropGesture implements CropGesture {
    public static final ApplyCropGesture INSTANCE = new ApplyCropGesture();

    private ApplyCropGesture() {
    }
}
