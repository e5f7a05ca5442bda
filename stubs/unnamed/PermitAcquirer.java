package unnamed;

/** Stand-in for a renamed library interface: takes back a permit. */
public interface PermitAcquirer {
    void acquire(Permit permit);
}
