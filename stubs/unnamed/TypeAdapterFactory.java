package unnamed;

/** Stand-in for Gson's TypeAdapterFactory: gives the adapter for a type, or null to let the next factory answer. */
public interface TypeAdapterFactory {
    JsonTypeAdapter create(Gson gson, TypeToken typeToken);
}
