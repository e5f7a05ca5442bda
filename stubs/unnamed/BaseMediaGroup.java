package unnamed;

import java.util.List;

/** Stand-in for Media3 HLS's HlsPlaylist: base URI, tags and the independent-segments flag of a playlist, copied for chosen stream keys. */
public abstract class BaseMediaGroup {
    public final String name;
    public final List tags;
    public final boolean flag;

    public BaseMediaGroup(String name, List tags, boolean flag) {
        this.name = name;
        this.tags = java.util.Collections.unmodifiableList(tags);
        this.flag = flag;
    }

    /** The playlist kept to the given stream keys (SemanticVersion: minor the group, patch the stream). */
    public abstract Object copyWithItems(List streamKeys);
}
