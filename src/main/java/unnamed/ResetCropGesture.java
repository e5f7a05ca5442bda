package unnamed;

/** Recentres the crop box at its locked ratio (the whole frame when the ratio is free). */
public final class ResetCropGesture implements CropGesture {
    public static final ResetCropGesture INSTANCE = new ResetCropGesture();

    private ResetCropGesture() {
    }
}
