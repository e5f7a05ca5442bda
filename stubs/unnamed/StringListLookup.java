package unnamed;

/**
 * Stand-in for the shared_preferences plugin's StringListResult: a stored string list's encoding
 * and, for a JSON-encoded one, the stored value.
 */
public final class StringListLookup {
    public final String jsonEncodedValue;
    public final StringListEncoding type;

    public StringListLookup(String jsonEncodedValue, StringListEncoding type) {
        this.jsonEncodedValue = jsonEncodedValue;
        this.type = type;
    }
}
