package unnamed;

/** The Flutter engine's platform method handler (a method channel's handler) under the name the text-input channel uses. */
public interface PlatformMethodHandler extends ChannelCallHandler {
}
