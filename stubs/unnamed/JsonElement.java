package unnamed;

/**
 * Stand-in for Gson's JsonElement (Gson isn't on the class path): one parsed JSON value, held as
 * its plain value (a JSONObject, JSONArray, String, Number, Boolean, or null for JSON null).
 */
public class JsonElement {
    public final Object value;

    public JsonElement(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
