package unnamed;

/** Stand-in for Compose runtime's GroupSourceInformation under its renamed name: a group's key and its source information text. */
public final class GroupSourceInfo {
    public final int key;
    public final String sourceInformation;
    /** The groups recorded under it, in order. */
    public final java.util.List<Object> groups = new java.util.ArrayList<>();

    public GroupSourceInfo(int key, String sourceInformation) {
        this.key = key;
        this.sourceInformation = sourceInformation;
    }
}
