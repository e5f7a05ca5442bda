package unnamed;

import java.io.IOException;

/**
 * Stand-in for the adapter of Gson's type-hierarchy factory: serves a factory's adapter for a
 * subtype, and fails a read whose value is not of that subtype.
 */
public final class HierarchyTypeAdapter extends JsonTypeAdapter {
    public final SingleTypeAdapterFactory factory;
    public final Class requestedType;

    public HierarchyTypeAdapter(SingleTypeAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object value = factory.adapter.read(in);
        if (value != null && !requestedType.isInstance(value)) {
            throw new JsonParseException(new ClassCastException("Expected a " + requestedType.getName()
                    + " but was " + value.getClass().getName() + "; at path " + in.getPath()));
        }
        return value;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }
}
