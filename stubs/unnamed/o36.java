package unnamed;

/** Stand-in for camera-pipe's UseCaseCameraRequestControl.Type under its renamed name (o36): which part of the camera's requests a parameter set belongs to. */
public enum o36 {
    SESSION_CONFIG,
    DEFAULT,
    CAMERA2_CAMERA_CONTROL
}
