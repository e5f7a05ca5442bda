package unnamed;

/**
 * What IncomingCallActivity does with a call intent: close, open the app's call screen, perform the
 * call action, or show its own answer/reject/silence surface.
 */
public enum CallScreenMode {
    CLOSE,
    APPLICATION,
    ACTION,
    INCOMING_SURFACE
}
