package unnamed;

/** Stand-in for CameraX's PreviewView.ImplementationMode: which view draws the preview. */
public enum PreviewImplementationMode {
    COMPATIBLE
}
