package unnamed;

/** Stand-in for CameraX's MediaSpec: its video settings. */
public class MediaSpecHolder {
    public VideoSettings videoSettings;
}
