package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for CameraX's PreviewView: the view that shows the camera preview, with its scale type and mode. */
public class PreviewView extends FrameLayout {
    public PreviewScaleType scaleType = PreviewScaleType.FILL_CENTER;
    public PreviewImplementationMode implementationMode;
    /** Where a Preview use case sends its frames; it keeps the preview that was last given to it. */
    public final Preview.SurfaceProvider surfaceProvider = preview -> this.preview = preview;
    public Preview preview;

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(PreviewScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setImplementationMode(PreviewImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return this.surfaceProvider;
    }
}
