package unnamed;

/** Stand-in for Media3's VideoFrameProcessor (media3-effect isn't on the class path), the members its renamed users call. */
public interface FrameProcessor {
    void setEffects(java.util.List effects);

    void configure(ArrangementSpec spec);

    void renderOutputFrame(long renderTimeNs);

    void setOutputSurface(SurfaceDescriptor surface);
}
