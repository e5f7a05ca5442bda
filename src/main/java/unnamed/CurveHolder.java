package unnamed;

/** Holds a target for another class to use; kind 0: a window's decor view, for the software keyboard and system bars;
 * kind 14: RTSP headers being built (target: the values by name, in order);
 * kind 22: the SMB client's progress stream (while Dart listens, the client's progress updates go to the listener's sink). */
public final class CurveHolder implements StreamChannel.StreamHandler {
    public final Object target;
    public final byte kind;

    public CurveHolder(Object target) {
        this(target, (byte) 0);
    }

    public CurveHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 14: empty RTSP headers. */
    public CurveHolder(byte kind) {
        this(new java.util.LinkedHashMap<String, java.util.List<String>>(), kind);
    }

    /** Kind 14: RTSP headers with the CSeq and, when there is one, the session id. */
    public CurveHolder(String sessionId, int cseq) {
        this((byte) 14);
        add("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    /** Kind 14: adds each "Name: value" line. */
    public void B(java.util.List<?> lines) {
        for (Object line : lines) {
            String[] parts = ((String) line).split(":\\s?", 2);
            if (parts.length == 2) {
                add(parts[0], parts[1]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void add(String name, String value) {
        ((java.util.Map<String, java.util.List<String>>) target)
                .computeIfAbsent(is4.a(name), key -> new java.util.ArrayList<>()).add(value);
    }

    @Override
    public void onListen(Object arguments, StreamChannel.EventSink events) {
        if (kind == 22) {
            ((SmbClient) target).progressSink = events;
        }
    }

    @Override
    public void onCancel(Object arguments) {
        if (kind == 22) {
            ((SmbClient) target).progressSink = null;
        }
    }
}
