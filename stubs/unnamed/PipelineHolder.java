package unnamed;

/** Stand-in for the holder of a CameraX pipeline's channels. */
public class PipelineHolder {
    public EditorChannels channels;
}
