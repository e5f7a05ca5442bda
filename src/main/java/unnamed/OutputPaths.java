package unnamed;

import java.util.Map;

/** Writes one entry (a name and its value) out to a target. */
public interface OutputPaths {
    void write(OutputTarget target, Map.Entry entry);
}
