package unnamed;

/** Stand-in for camera-pipe's camera device wrapper that an extension session is made on; callers name only the type. */
public final class DeviceHandle {
}
