package unnamed;

/** Stand-in for a renamed library internal that CacheEditor's delegate variant creates around itself. */
public final class m75 {
    public final CacheEditor owner;

    public m75(CacheEditor owner) {
        this.owner = owner;
    }
}
