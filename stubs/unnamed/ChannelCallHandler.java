package unnamed;

/** Stand-in for the Flutter engine's Java side: the platform handler of a method channel. */
public interface ChannelCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
