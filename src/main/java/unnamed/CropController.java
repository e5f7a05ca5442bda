package unnamed;

/**
 * The video editor view model's frame crop controller (its gestures are EditGestureHandler kind
 * 25): stateSource supplies the state (Predicate2), updateSender publishes a state while cropping
 * and commitSender one that opens, closes or applies the crop (ChannelSender, which also prepares
 * the preview); onCropStart runs when a crop session opens (Predicate2).
 */
public final class CropController {
    public final Object stateSource;
    public final Object updateSender;
    public final Object commitSender;
    public final Object onCropStart;

    public CropController(Object stateSource, Object updateSender, Object commitSender, Object onCropStart) {
        this.stateSource = stateSource;
        this.updateSender = updateSender;
        this.commitSender = commitSender;
        this.onCropStart = onCropStart;
    }
}
