package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Stand-in for Media3's RTSP response and message sender merged (renamed jc): as a response, b the
 * status, c the headers, d the body; as the sender, b the next CSeq and d the client it works for. */
public final class jc {
    public int b;
    public Object c;
    public Object d;
    /** The requests sent, the last one last. */
    public final List<ws4> sent = new ArrayList<>();

    public jc(int status, is4 headers, String body) {
        this.b = status;
        this.c = headers;
        this.d = body;
    }

    public jc(hs4 client) {
        this.d = client;
    }

    /** Sends the last request again (after an authentication challenge). */
    public void t() {
        if (!sent.isEmpty()) {
            u(sent.get(sent.size() - 1));
        }
    }

    /** Sends the request. */
    public void u(ws4 request) {
        sent.add(request);
    }

    /** A request of the method, with the session id and extra headers, for the URI. */
    @SuppressWarnings("unchecked")
    public ws4 o(int method, String sessionId, Map<?, ?> extraHeaders, Uri uri) {
        CurveHolder headers = new CurveHolder((byte) 14);
        Map<String, List<String>> map = (Map<String, List<String>>) headers.target;
        map.put("CSeq", new ArrayList<>(Collections.singletonList(String.valueOf(b++))));
        if (sessionId != null) {
            map.put("Session", new ArrayList<>(Collections.singletonList(sessionId)));
        }
        for (Map.Entry<?, ?> entry : extraHeaders.entrySet()) {
            map.put(String.valueOf(entry.getKey()), new ArrayList<>(Collections.singletonList(String.valueOf(entry.getValue()))));
        }
        return new ws4(method, new is4(headers));
    }
}
