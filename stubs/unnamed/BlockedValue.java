package unnamed;

/**
 * Stand-in for androidx.window's FailedSpecification: a value whose check failed (under the tag,
 * with the failed condition's message), so it computes to no value and skips further checks.
 */
public final class BlockedValue extends EditorUtils {
    public final Object value;
    public final String tag;
    public final BitmapDecoder context;
    public final ValueSource source;

    public BlockedValue(Object value, String tag, BitmapDecoder context, ValueSource source) {
        this.value = value;
        this.tag = tag;
        this.context = context;
        this.source = source;
    }

    @Override
    public Object value() {
        return null;
    }

    @Override
    public EditorUtils withHandler(String key, kotlin.jvm.functions.Function1<?, ?> handler) {
        return this;
    }
}
