/*
 * Converts AtomicBoolean values to and from JSON booleans: read wraps the reader's next boolean in
 * a new AtomicBoolean, and write emits the value's current state.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Json type adapter for AtomicBoolean values.
 */
public class AtomicBooleanAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        AtomicBoolean atomic = (AtomicBoolean) value;
        out.value(atomic.get());
    }
}
