package unnamed;

/** Stand-in for Play services' Feature (a named API feature a client may require), in the one-argument form used here. */
public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
