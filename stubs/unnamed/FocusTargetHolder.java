package unnamed;

/** Stand-in for Compose UI's FocusRequester side of a focus target: the target it requests focus for. */
public final class FocusTargetHolder {
    public FocusTarget target;
}
