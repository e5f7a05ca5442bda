package unnamed;

/** Stand-in for CameraX's ImageCapture.OutputFileResults (renamed s42): where the saved picture went. */
public final class s42 {
    public final Object savedUri;

    public s42(Object savedUri) {
        this.savedUri = savedUri;
    }
}
