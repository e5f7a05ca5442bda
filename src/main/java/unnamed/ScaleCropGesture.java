package unnamed;

/** Pinches the crop box: scales it by scale about its centre and pans it by (panX, panY). */
public final class ScaleCropGesture implements CropGesture {
    public final float scale;
    public final float panX;
    public final float panY;

    public ScaleCropGesture(float scale, float panX, float panY) {
        this.scale = scale;
        this.panX = panX;
        this.panY = panY;
    }
}
