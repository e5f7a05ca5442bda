package unnamed;

import android.util.Range;

import java.util.List;

/** Stand-in for CameraX's CaptureConfig: the surfaces, options, template, callbacks and tags of one capture request. */
public final class ff0 {
    /** The expected frame-rate range that means unspecified (0 to 0). */
    public static final Range f = new Range<>(0, 0);

    public final List surfaces;
    public final yu3 implementationOptions;
    public final int templateType;
    public final List callbacks;
    public final xm5 tagBundle;

    public ff0(List surfaces, yu3 implementationOptions, int templateType, List callbacks, xm5 tagBundle) {
        this.surfaces = surfaces;
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
        this.callbacks = callbacks;
        this.tagBundle = tagBundle;
    }
}
