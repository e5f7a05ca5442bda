package unnamed;

/** Stand-in for a renamed library's key of a ValueStore entry. */
public class LookupKey {
}
