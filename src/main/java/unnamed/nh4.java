package unnamed;

/** Base class that SerializableWrapper extends; no caller uses a member of its own. */
public class nh4 {
}
