package unnamed;

/** Picks the crop preset (aspect) of the frame crop session. */
public final class SelectAspectGesture implements CropGesture {
    public final CropPreset ratio;

    public SelectAspectGesture(CropPreset ratio) {
        this.ratio = ratio;
    }
}
