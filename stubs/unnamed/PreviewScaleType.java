package unnamed;

/** Stand-in for CameraX's PreviewView.ScaleType: how the preview is scaled into its view. */
public enum PreviewScaleType {
    FILL_CENTER
}
