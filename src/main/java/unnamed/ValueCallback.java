package unnamed;

/** A callback that receives one value (Kotlin's Function1 under the app's name). */
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
