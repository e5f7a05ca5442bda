package unnamed;

/** Stand-in for camera-pipe integration's capture phase under its renamed name (vf0): the steps run before or after a still capture. */
public enum vf0 {
    PRE_CAPTURE,
    POST_CAPTURE
}
