package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's SemanticsNode: a node id and its child nodes. */
public final class SemanticsEntry {
    public final int id;
    public final List<SemanticsEntry> children = new ArrayList<>();

    public SemanticsEntry(int id) {
        this.id = id;
    }
}
