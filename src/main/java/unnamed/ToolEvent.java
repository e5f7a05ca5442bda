package unnamed;

/** A tool event shown by its label. */
public final class ToolEvent {
    public final String label;

    public ToolEvent(String label) {
        this.label = label;
    }

    /** An export settings chip's label: a resolution's shorter side ("720p"), a frame rate's frames per second ("30 fps"), else the item's name. */
    public static ToolEvent of(Object item) {
        return new ToolEvent(item instanceof Resolution ? ((Resolution) item).shortSide + "p"
                : item instanceof FrameRate ? ((FrameRate) item).fps + " fps" : String.valueOf(item));
    }
}
