package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose runtime's composition-trace collector: the frames recorded so far. */
public abstract class SourceCollector {
    public final ArrayList<Object> entries = new ArrayList<>();

    /** Records one group: its key, object key, source information and the child position inside it. */
    public abstract void record(int key, Object objectKey, Object sourceInfo, Object child);
}
