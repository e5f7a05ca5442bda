package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Stand-in for Gson's TypeAdapters: the adapter that reads any JSON value as an element. */
public final class JsonTypeAdapters {
    public static final ElementAdapter ELEMENT = new ElementAdapter();

    private JsonTypeAdapters() {
    }

    /** Reads the next JSON value of a reader as a JsonElement (JsonNull for JSON null). */
    public static final class ElementAdapter {
        public Object read(JsonReader reader) throws IOException {
            try {
                Object value = new JSONTokener(reader.readRemaining()).nextValue();
                return value == JSONObject.NULL ? JsonNull.INSTANCE : new JsonElement(value);
            } catch (JSONException e) {
                throw new MalformedJsonException(e.getMessage());
            }
        }
    }
}
