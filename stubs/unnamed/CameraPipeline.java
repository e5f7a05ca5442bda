package unnamed;

/** Stand-in for CameraX's surface processing pipeline as its snapshot step reads it: the channel to the processor. */
public class CameraPipeline {
    public PipelineChannel channel;
}
