package unnamed;

import android.view.Surface;

/** Stand-in for a CameraX processor's surfaces and output format; reconfigure applies a pending config. */
public abstract class ProcessorSettings {
    public Surfaces.Switchable inputSurface;
    public Surface outputSurface;
    public OutputFormat format = OutputFormat.DEFAULT;
    public Object pendingConfig;

    public abstract void reconfigure(Object config);
}
