package unnamed;

/** The editor clip's offset step of its effect chain: moves the frame by the clip transform's offsetX and offsetY. */
public final class CropEffectItem implements VideoEffect {
    public final ClipItem clip;
    public final float offsetX;
    public final float offsetY;

    public CropEffectItem(ClipItem clip) {
        this.clip = clip;
        this.offsetX = clip.transform.offsetX;
        this.offsetY = clip.transform.offsetY;
    }
}
