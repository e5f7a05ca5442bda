package unnamed;

/** Stand-in for Media3 transformer's video sample exporter as its frame processor listener reads it: the last output frame time and the encoder-side sink. */
public class OutputRenderer {
    public long frameTimeUs;
    public FrameSink frameSink;

    /** The encoder side: told of each output frame, and asked for a surface of a size. */
    public interface FrameSink {
        void onFrameAvailable() throws RendererException;

        SurfaceDescriptor prepareSurface(int width, int height) throws RendererException;
    }
}
