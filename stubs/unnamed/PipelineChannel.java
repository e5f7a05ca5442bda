package unnamed;

/** Stand-in for a CameraX processing pipeline's channel: target is its holder. */
public class PipelineChannel {
    public Object target;
}
