package unnamed;

import java.util.HashMap;

/**
 * The editor session API's result for an asynchronous call (kind: 0 initialize, 1 previewClip,
 * 2 seek): success or error puts "result" or "error" in the call's map and sends it once.
 */
public class MapReplyCallback {
    public final HashMap map;
    public final ProjectConfig2 reply;
    public final byte kind;

    public MapReplyCallback(HashMap map, ProjectConfig2 reply, byte kind) {
        this.map = map;
        this.reply = reply;
        this.kind = kind;
    }

    public void success(Object result) {
        map.put("result", result);
        reply.send(map);
    }

    public void error(Throwable error) {
        map.put("error", Logger3.wrapError(error));
        reply.send(map);
    }
}
