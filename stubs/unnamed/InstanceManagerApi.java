package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for webview_flutter_android's generated PigeonInternalInstanceManagerApi: the messenger
 * that the instance manager's calls to Dart go over, and the codec they use.
 */
public final class InstanceManagerApi {
    public static final Lazy<Object> codec = LazyKt.lazy(() -> new DefaultMessageCodec((byte) 0));

    public final BinaryMessenger messenger;

    public InstanceManagerApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
