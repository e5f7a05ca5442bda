package unnamed;

/** Stand-in for the Flutter engine's TextInputChannel: the handler its method calls go to. */
public final class TextInputChannel {
    public Object handler;
}
