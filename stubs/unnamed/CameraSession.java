package unnamed;

/** Stand-in for camera-camera2-pipe's capture session as the renamed code holds it: the lock its state changes take. */
public class CameraSession {
    public final Object lock = new Object();
}
