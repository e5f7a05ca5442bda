package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** One SMB file shared through the loopback stream server: where it is, its token and its use. */
public final class StreamSession {
    public final SmbShareClient client;
    public final String name;
    public final long size;
    public final String token;
    public final AtomicLong lastAccess;
    /** Requests being served right now; a session in use is never expired. */
    public final AtomicInteger activeCount = new AtomicInteger();
    /** The file name's extension in lower case with its dot (".mkv"), or "" when it has none. */
    public final String extension;

    public StreamSession(SmbShareClient client, String name, long size, String token, AtomicLong lastAccess) {
        this.client = client;
        this.name = name;
        this.size = size;
        this.token = token;
        this.lastAccess = lastAccess;
        int dot = name.lastIndexOf('.');
        this.extension = dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT);
    }
}
