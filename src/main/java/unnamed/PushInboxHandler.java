package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * The remote push channel's calls from Dart on PushOpenInbox: "getPending" lists the clicks not yet
 * acknowledged (id, payload, createdAt), "acknowledge" takes the clicks of the given ids out of
 * the pending list and remembers their ids, so that the same click is not recorded again. Other
 * calls ("register") go to the push registration's handler that the launcher sets.
 */
public final class PushInboxHandler implements ChannelCallHandler {
    public static volatile ChannelCallHandler registration;

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (call.method) {
            case "getPending": {
                List<Map<String, Object>> entries = new ArrayList<>();
                synchronized (PushOpenInbox.INSTANCE) {
                    for (Object item : PushOpenInbox.queueState.pending) {
                        PushOpenEntry entry = (PushOpenEntry) item;
                        Map<String, Object> map = new LinkedHashMap<>();
                        map.put("id", entry.id);
                        map.put("payload", entry.payload);
                        map.put("createdAt", entry.createdAt);
                        entries.add(map);
                    }
                }
                result.success(entries);
                return;
            }
            case "acknowledge": {
                List<String> ids = call.argument("ids");
                if (ids == null) {
                    result.error("INVALID_ARGS", "ids missing", null);
                    return;
                }
                synchronized (PushOpenInbox.INSTANCE) {
                    PushOpenInbox.queueState = PushOpenInbox.queueState.acknowledge(ids);
                    try {
                        PushOpenInbox.saveQueue();
                    } catch (JSONException e) {
                        result.error("PUSH_INBOX", e.getMessage(), null);
                        return;
                    }
                }
                result.success(null);
                return;
            }
            default:
                ChannelCallHandler next = registration;
                if (next != null) {
                    next.onMethodCall(call, result);
                } else {
                    result.notImplemented();
                }
        }
    }
}
