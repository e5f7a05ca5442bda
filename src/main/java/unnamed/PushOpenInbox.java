/*
 * Persists notification clicks in a process-wide queue stored in SharedPreferences so they can be
 * handled later. recordClick parses the payload, derives an id, loads the stored queue on first
 * use, adds the entry through QueueState, writes the whole queue back and then notifies the
 * registered listener. The queue sits in static fields shared by every caller, and loadQueue reads
 * storage only once per process. Stored JSON holds a pending array of id, payload and createdAt
 * objects and an acknowledged array of id strings.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class PushOpenInbox {
    public static final PushOpenInbox INSTANCE = new PushOpenInbox();
    public static final String PREFS = "push_open_inbox";
    public static final String QUEUE_KEY = "queue";
    /**
     * Payloads longer than this many characters are dropped before any parsing.
     */
    private static final int MAX_PAYLOAD_LENGTH = 16384;
    private static final String TAG = "ExamplePushOpen";

    /**
     * Volatile so a listener set on another thread is seen by recordClick without taking the lock.
     */
    public static volatile ClickListener listener;
    public static SharedPreferences preferences;
    public static QueueState queueState;

    static {
        EmptyItems empty = EmptyItems.INSTANCE;
        // Starts empty so recordClick and saveQueue still work when stored data cannot be read.
        queueState = new QueueState(empty, empty);
    }

    public final void recordClick(ContextWrapper context, String payload) throws IOException, NoSuchAlgorithmException, JSONException {
        if (payload.length() > MAX_PAYLOAD_LENGTH) {
            return;
        }
        Object parsed;
        try {
            parsed = new JSONObject(payload);
        } catch (Throwable e) {
            parsed = new ParseFailure(e);
        }
        // Invalid JSON leaves json null, and the click is then ignored without logging.
        JSONObject json = (JSONObject) (parsed instanceof ParseFailure ? null : parsed);
        if (json != null) {
            // The id is a hash of the payload unless the notification carries a usable id of its own
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(payload.getBytes(TextCharsets.DEFAULT));
            String id = ByteArrayText.joinToText(hash, "", new ByteFormatter((byte) 11), 30);
            String notificationId = json.optString("notification_id");
            String recipientId = json.optString("recipient_user_id");
            // A blank id or the literal 0 counts as unusable; otherwise the id becomes
            // recipient:notification, so recipient 42 with notification 7 gives 42:7 and a missing
            // recipient gives :7.
            if (!StringUtils.isBlank(notificationId) && !notificationId.equals("0")) {
                id = StringJoin.concat(recipientId, ":", notificationId);
            }
            // Load, add and save run under the lock, so concurrent clicks on the same instance do
            // not interleave their reads and writes of the queue.
            synchronized (this) {
                INSTANCE.loadQueue(context);
                PushOpenEntry entry = new PushOpenEntry(id, payload, System.currentTimeMillis());
                // A rejected entry is logged as a duplicate; the queue is then not saved and the
                // listener is not called.
                if (!queueState.add(entry, System.currentTimeMillis())) {
                    Log.i(TAG, "duplicate click ignored");
                    return;
                }
                saveQueue();
                Log.i(TAG, "click persisted; pending=" + CollectionsKt.toList(queueState.pending).size());
            }
            // Copied to a local so the null check and the call see the same listener.
            ClickListener currentListener = listener;
            if (currentListener != null) {
                currentListener.invoke();
            }
        }
    }

    /**
     * Rewrites the whole queue as one JSON string under QUEUE_KEY and commits synchronously; it
     * does nothing if loadQueue has not set preferences yet.
     */
    public static void saveQueue() throws JSONException {
        Iterable iterable = CollectionsKt.toList(queueState.pending);
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            PushOpenEntry entry = (PushOpenEntry) it.next();
            JSONObject obj = new JSONObject().put("id", entry.id).put("payload", entry.payload).put("createdAt", entry.createdAt);
            list.add(obj);
        }
        JSONArray pendingJson = new JSONArray(list);
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putString = edit.putString(QUEUE_KEY, new JSONObject().put("pending", (Object) pendingJson).put("acknowledged", (Object) new JSONArray((Collection) CollectionsKt.toList(queueState.acknowledged))).toString());
                if (putString != null) {
                    putString.commit();
                }
            }
        }
    }

    /**
     * The first call binds preferences to the application context and replaces queueState with the
     * stored entries; later calls return at once, even if that first read failed.
     */
    public final synchronized void loadQueue(ContextWrapper context) {
        if (preferences != null) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences = prefs;
        try {
            String rawQueueJson = prefs.getString(QUEUE_KEY, "{}");
            JSONObject root = new JSONObject(rawQueueJson != null ? rawQueueJson : "{}");
            JSONArray pendingJson = root.optJSONArray("pending");
            if (pendingJson == null) {
                pendingJson = new JSONArray();
            }
            JSONArray ackedJson = root.optJSONArray("acknowledged");
            if (ackedJson == null) {
                ackedJson = new JSONArray();
            }
            IndexRange range = MathUtils.rangeUntil(0, pendingJson.length());
            ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IndexIterator) iterator).hasMore) {
                JSONObject entryJson = pendingJson.getJSONObject(((IndexIterator) iterator).nextInt());
                // getString and getLong throw when a field is missing, so one malformed entry
                // abandons the whole load.
                list.add(new PushOpenEntry(Objects.requireNonNull(entryJson.getString("id")), Objects.requireNonNull(entryJson.getString("payload")), entryJson.getLong("createdAt")));
            }
            IndexRange range2 = MathUtils.rangeUntil(0, ackedJson.length());
            ArrayList acked = new ArrayList(CollectionSizes.sizeOrDefault(range2, 10));
            Iterator it2 = range2.iterator();
            while (((IndexIterator) it2).hasMore) {
                acked.add(ackedJson.getString(((IndexIterator) it2).nextInt()));
            }
            // Assigned only after both arrays parse fully, so a failure leaves the earlier queue
            // in place.
            queueState = new QueueState(list, acked);
        } catch (Throwable th) {
            // Unreadable stored data leaves the empty queue in place
        }
    }
}
