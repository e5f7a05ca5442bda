package unnamed;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) proxy-API registrar: the
 * messenger its channels run on, the instance manager that pairs native objects with Dart
 * identifiers, and the codec its messages use.
 */
public final class ApiRegistrar {
    public final BinaryMessenger messenger;
    public final InstanceManager instanceManager = new InstanceManager();
    private final MessageCodec codec = new DefaultMessageCodec((byte) 1);

    public ApiRegistrar(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public MessageCodec getCodec() {
        return codec;
    }
}
