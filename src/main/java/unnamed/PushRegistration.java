package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's push (EMAS) registration as the remote_push channel serves it: the token once
 * registered, the calls waiting for the attempt under way, and that attempt's number (a result
 * of an older attempt is ignored).
 */
public final class PushRegistration {
    public final Context context;
    /** The main-thread handler that attempt results and timeouts run on. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The register calls (MethodResult) waiting for the attempt under way. */
    public final ArrayList<Object> waiters = new ArrayList<>();
    public String token;
    public int seq;

    public PushRegistration(Context context) {
        this.context = context;
    }

    /** The register call's reply for a device token. */
    public static Map<String, Object> wrapToken(String token) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceId", token);
        return map;
    }
}
