package unnamed;

/** Stand-in for the renamed scope a connection effect's callback is made for (MutableMap0.scope). */
public interface Scope {
}
