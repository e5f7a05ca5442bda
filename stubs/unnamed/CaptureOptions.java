package unnamed;

/** Stand-in for CameraX's ExtendableBuilder: a use-case builder whose options can be extended. */
public interface CaptureOptions {
    nk3 getMutableConfig();
}
