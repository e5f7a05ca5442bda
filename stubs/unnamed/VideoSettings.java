package unnamed;

/** Stand-in for CameraX's VideoSpec. */
public class VideoSettings {
}
