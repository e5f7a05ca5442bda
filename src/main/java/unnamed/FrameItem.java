package unnamed;

/** One entry of the timeline's frame strip: the source its frames come from and the clip it shows. */
public final class FrameItem {
    public final Object source;
    public final ClipState clip;

    public FrameItem(Object source, ClipState clip) {
        this.source = source;
        this.clip = clip;
    }
}
