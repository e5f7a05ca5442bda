package unnamed;

/** Stand-in for Gson's JsonNull: the JSON null (and an empty document) as an element. */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
        super(null);
    }
}
