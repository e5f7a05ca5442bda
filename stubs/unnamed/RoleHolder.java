package unnamed;

/** Stand-in for a Compose semantics lambda that sets a node's role: the role it sets. */
public final class RoleHolder {
    public final Object role;

    public RoleHolder(Object role) {
        this.role = role;
    }
}
