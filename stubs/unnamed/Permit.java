package unnamed;

/** Stand-in for a renamed library token: one permit of a PermitPool. */
public final class Permit {
}
