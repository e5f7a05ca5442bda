/*
 * Wraps a value that a ValueSource produced. withHandler keeps this wrapper when the predicate
 * accepts the value. Otherwise it returns a BlockedValue carrying the same value, source and
 * context plus the block tag.
 */
package unnamed;

public final class FilteredValue extends EditorUtils {
    public final BitmapDecoder context;
    public final Object value;
    public final ValueSource source;

    public FilteredValue(Object value, ValueSource source, BitmapDecoder context) {
        this.value = value;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object value() {
        return value;
    }

    @Override
    public final EditorUtils withHandler(String blockTag, kotlin.jvm.functions.Function1 predicate) {
        // The predicate must return a Boolean, since the cast fails on anything else.
        if (((Boolean) predicate.invoke(value)).booleanValue()) {
            return this;
        }
        return new BlockedValue(value, blockTag, context, source);
    }
}
