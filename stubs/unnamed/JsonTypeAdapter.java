package unnamed;

import java.io.IOException;

/** Stand-in for Gson's TypeAdapter: converts values of one type to and from JSON. */
public abstract class JsonTypeAdapter {
    public abstract Object read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, Object value) throws IOException;
}
