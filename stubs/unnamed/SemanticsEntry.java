package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's SemanticsNode: a node id and its child nodes. */
public final class SemanticsEntry {
    public final int id;
    public final List<SemanticsEntry> children = new ArrayList<>();
    /** The node's scroll-capture candidate when it scrolls, else null. */
    public ScrollNode scrollCandidate;

    public SemanticsEntry(int id) {
        this.id = id;
    }
}
