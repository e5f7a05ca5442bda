package unnamed;

/** Stand-in for camera-pipe's RequestFailure under its renamed name (un4). */
public interface un4 {
}
