package unnamed;

import java.util.HashMap;

/** The editor session API's result for processClip, export and save (kind 0, 1, 2), as MapReplyCallback. */
public final class MapReplyListener extends MapReplyCallback {
    public MapReplyListener(HashMap map, ProjectConfig2 reply, byte kind) {
        super(map, reply, kind);
    }
}
