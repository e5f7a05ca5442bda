/*
 * Pairs an owner and name with range and segment arrays, stored as passed without copying; getPath
 * joins owner and name with a slash, so "a" and "b" give "a/b".
 */
package unnamed;

public final class PathEntry {
    public final String owner;
    public final String name;
    public final long[] ranges;
    public final PathSegment[] pieces;

    public PathEntry(String owner, String name, long[] ranges, PathSegment[] pieces) {
        this.owner = owner;
        this.name = name;
        this.ranges = ranges;
        this.pieces = pieces;
    }

    public final String getPath() {
        return owner + "/" + name;
    }
}
