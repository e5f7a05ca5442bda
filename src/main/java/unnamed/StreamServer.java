/*
 * Serves SMB files over HTTP, one request per socket connection, each file addressed by a stream
 * id and a secret token. handleConnection parses the request line and the /smb/<id>/<token> path,
 * finds the StreamSession in the shared sessions map, checks its token and expiry, reads the
 * headers, and passes the Range header to streamFile, which writes the status, the headers and the
 * chosen bytes. Each session's activeCount and lastAccess are shared between request threads and
 * the eviction task that the no-argument constructor schedules every minute. Errors go through
 * sendError, and every response sends Connection: close before the socket is closed.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jcifs.smb.SmbFile;
import jcifs.smb.SmbRandomAccessFile;

public final class StreamServer {

    /**
     * Ten minutes. A session idle for longer than this with no request in progress is removed by
     * evict, or answered with 410 by handleConnection.
     */
    private static final long STREAM_EXPIRY_MS = 600_000L;

    public volatile Object serverSocket;
    /**
     * The no-argument constructor puts a ConcurrentHashMap from stream id to StreamSession here,
     * and evict and handleConnection cast it back to that type.
     */
    public final Object sessions;
    public final Object executor;
    public final Object random;

    public StreamServer() {
        sessions = new ConcurrentHashMap<String, StreamSession>();
        executor = Executors.newCachedThreadPool();
        final ScheduledExecutorService cleaner = Executors.newSingleThreadScheduledExecutor();
        this.random = new SecureRandom();
        // Runs evict on its own thread every 60 seconds, starting after a first 60-second delay.
        // Because the delay is fixed, a slow pass pushes back the next one instead of overlapping
        // it.
        cleaner.scheduleWithFixedDelay(() -> evict(this), 60_000L, 60_000L, TimeUnit.MILLISECONDS);
    }

    public StreamServer(final Store store, final Dispatcher dispatcher) {
        this.sessions = store;
        this.executor = dispatcher;
        random = new Object();
    }

    /**
     * Drops each session that has no request in progress and was last accessed before now minus
     * ten minutes. For example, at now = 1,000,000 the cutoff is 400,000, so an idle session last
     * touched at 399,999 is removed, while one with activeCount 1 is kept whatever its age.
     */
    @SuppressWarnings("unchecked")
    public static void evict(final StreamServer server) {
        final long now = System.currentTimeMillis();
        final Collection<Map.Entry<String, StreamSession>> entries =
                ((ConcurrentHashMap<String, StreamSession>) server.sessions).entrySet();
        final long cutoff = now - STREAM_EXPIRY_MS;

        entries.removeIf(entry -> {
            final StreamSession session = entry.getValue();
            return session.activeCount.get() == 0
                    && session.lastAccess.get() < cutoff;
        });
    }

    /**
     * Reads header lines until the end of the stream or a blank line, which ends the HTTP header
     * block. Names are trimmed and lowercased so a lookup of "range" matches any case, and values
     * are trimmed. Lines with no colon, or with a colon first, are skipped, and a repeated name
     * keeps its last value.
     */
    public static LinkedHashMap<String, String> readHeaders(final BufferedReader reader) throws IOException {
        final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

        while (true) {
            final String line = reader.readLine();
            if (line == null || StringUtils.isBlank(line)) break;

            final int idx = line.indexOf(':');
            if (idx > 0) {
                final String name = StringUtils.trim(line.substring(0, idx)).toString().toLowerCase(Locale.US);
                final String value = StringUtils.trim(line.substring(idx + 1)).toString();
                headers.put(name, value);
            }
        }

        return headers;
    }

    /**
     * Picks the Content-Type from session.extension by case-insensitive comparison, and the first
     * matching branch wins. For example .mkv gives video/x-matroska, .wav gives audio/wav, and an
     * extension matching no branch gives application/octet-stream.
     */
    private static void setContentType(final StreamSession session, final StringBuilder response) {
        final String ext = session.extension;
        final String ct;

        if (StringUtils.equals(ext, "", true)
                || StringUtils.equals(ext, "", true)) {
            ct = "video/mp4";
        } else if (StringUtils.equals(ext, "", true)) {
            ct = "video/quicktime";
        } else if (StringUtils.equals(ext, "", true)) {
            ct = "";
        } else if (StringUtils.equals(ext, ".mkv", true)) {
            ct = "video/x-matroska";
        } else if (StringUtils.equals(ext, "", true)) {
            ct = "audio/mpeg";
        } else if (StringUtils.equals(ext, "", true)) {
            ct = "audio/mp4";
        } else if (StringUtils.equals(ext, "", true)) {
            ct = "audio/aac";
        } else if (StringUtils.equals(ext, ".wav", true)) {
            ct = "audio/wav";
        } else {
            ct = "application/octet-stream";
        }

        response.append("Content-Type: ").append(ct).append("\r\n");
    }

    /**
     * Resolves the file from session.client.rootPath and turns the Range header into one inclusive
     * byte range. It writes the headers, and only for GET does it copy that range from a
     * random-access handle to the socket.
     */
    public static void streamFile(final Socket client, final String method, final StreamSession session, final String rangeHeader) throws IOException {
        final String sharePath = session.client.rootPath;
        final SmbFile smbFile = session.client.resolveFile(sharePath, Boolean.FALSE);

        final long fileLength = smbFile.length();
        // When the SMB length is 0 or less, the size recorded in the session is used instead; if
        // both are 0 or less, the request gets a 416.
        final long size = fileLength > 0 ? fileLength : session.size;
        if (size <= 0) {
            sendError(client, 416, "Range Not Satisfiable");
            return;
        }

        // parse the Range header for byte range requests.
        final ByteRange range;
        // With no bytes= Range header, the whole file is sent with status 200.
        if (rangeHeader == null || StringUtils.isBlank(rangeHeader) || !StringUtils.startsWith(rangeHeader.toLowerCase(Locale.US), "bytes=", false)) {
            range = new ByteRange(0, size - 1, false);
        } else {
            // Only the first range before a comma is used, so "bytes=100-199,300-399" gives a
            // rangeSpec of "100-199".
            final String rangeSpec = StringUtils.trim(StringUtils.substringBefore(StringUtils.substringAfter(rangeHeader, '=', rangeHeader), ',')).toString();
            final String startText = StringUtils.trim(StringUtils.substringBefore(rangeSpec, '-')).toString();
            final String endText = StringUtils.trim(StringUtils.substringAfter(rangeSpec, '-', "")).toString();

            if (StringUtils.isBlank(startText)) {
                // suffix range. Final N bytes.
                final Long suffixLen = StringUtils.toLongOrNull(endText);
                // For a suffix range on a 1000-byte file, "bytes=-200" gives start 800 and range
                // 800-999. "-0" is raised to 1, so byte 999 is sent. An unparseable length sets
                // start to size, which becomes 0 and sends the whole file as a 206.
                long start = suffixLen != null
                        ? Math.max(1, suffixLen)
                        : size;
                start = Math.max(0, size - start);
                range = new ByteRange(start, size - 1, true);
            } else {
                final Long parsedStart = StringUtils.toLongOrNull(startText);
                // A start outside the file is held within 0..size-1, so "bytes=5000-" on a
                // 1000-byte file gives 999-999. An unparseable start becomes 0.
                final long start = parsedStart != null
                        ? MathUtil.coerceIn(parsedStart, 0L, size - 1)
                        : 0L;

                final Long parsedEnd = StringUtils.toLongOrNull(endText);
                // A missing or unparseable end runs to the last byte, and any parsed end is held
                // between start and size-1. For example "bytes=500-" gives 500-999.
                final long end = parsedEnd != null
                        ? MathUtil.coerceIn(parsedEnd, start, size - 1)
                        : size - 1;

                range = new ByteRange(start, end, true);
            }
        }


        final long rangeStart = range.start;
        final long rangeEnd = range.end;
        // Both bounds are inclusive, so 800-999 is 200 bytes.
        final long contentLength = rangeEnd - rangeStart + 1;

        final OutputStream out = client.getOutputStream();

        // write HTTP response headers.
        final int status = range.partial ? 206 : 200;
        final String statusText = range.partial ? "Partial Content" : "";
        final StringBuilder response = new StringBuilder("HTTP/1.1 " + status + " " + statusText + "\r\n");
        setContentType(session, response);
        response.append("Accept-Ranges: bytes\r\n");
        response.append("Content-Length: " + contentLength + "\r\n");
        response.append("Cache-Control: no-store\r\n");

        // Content-Range repeats the resolved range and the total size, for example "bytes
        // 800-999/1000".
        if (range.partial) {
            response.append(new StringBuilder("Content-Range: bytes ").append(rangeStart).append("-").append(rangeEnd).append("/").append(size).append("\r\n").toString());
        }

        response.append("Connection: close\r\n\r\n");
        out.write(response.toString().getBytes(fj0.c));

        // A HEAD request ends after the headers, before the SMB file is opened.
        if (method.equals("HEAD")) {
            out.flush();
            return;
        }

        // stream the file content.
        final SmbRandomAccessFile raf = new SmbRandomAccessFile(smbFile, "r");

        try (raf) {
            raf.seek(rangeStart);

            final byte[] buffer = new byte[60 * 1024];
            long remaining = contentLength;

            while (remaining > 0) {
                final int toRead = (int) Math.min(buffer.length, remaining);
                final int read = raf.read(buffer, 0, toRead);

                // A read of zero or fewer bytes stops copying, even while remaining is above zero.
                if (read <= 0) break;

                out.write(buffer, 0, read);
                remaining -= read;
                // Each chunk refreshes lastAccess, so a long download keeps resetting the
                // session's idle clock.
                session.lastAccess.set(System.currentTimeMillis());
            }
        }

        out.flush();
    }

    /**
     * Sends a plain-text error whose body is the status text itself. Content-Length counts the
     * bytes of the text as encoded for the body, not its characters.
     */
    public static void sendError(final Socket client, final int status, final String text) throws IOException {
        final int textLen = text.getBytes(fj0.a).length;
        final OutputStream out = client.getOutputStream();

        final StringBuilder response = new StringBuilder("HTTP/1.1 " + status + " " + text + "\r\n");
        response.append("Content-Type: text/plain; charset=utf-8\r\n");
        response.append("Content-Length: " + textLen + "\r\n");
        response.append("Cache-Control: no-store\r\n");
        response.append("Connection: close\r\n\r\n");
        out.write(response.toString().getBytes(fj0.c));
        out.write(text.getBytes(fj0.a));
        out.flush();
    }

    /**
     * Handles one request and closes the socket when done. The order is parse, then check the
     * method and path, then the session, then the token, then expiry; only after those does it
     * read the headers and stream.
     */
    @SuppressWarnings("unchecked")
    public void handleConnection(final Socket client) throws IOException {
        final ConcurrentHashMap<String, StreamSession> sessionMap = (ConcurrentHashMap<String, StreamSession>) this.sessions;
        try (client) {
            // The 30-second timeout makes a stalled read throw instead of holding the thread.
            client.setSoTimeout(30_000);
            final InputStream in = client.getInputStream();

            // parse HTTP request line.
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in, fj0.c), 8 * 1024);
            String requestLine = reader.readLine();
            if (requestLine == null) {
                requestLine = "";
            }
            // A missing or blank request line closes the connection without any response.
            if (StringUtils.isBlank(requestLine)) return;

            final List<String> parts = StringUtils.split(requestLine, new char[]{' '});
            if (parts.size() < 2) {
                sendError(client, 400, "Bad Request");
                return;
            }

            final String method = parts.get(0).toUpperCase(Locale.US);
            final String rawPath = parts.get(1);
            final String path = StringUtils.substringBefore(rawPath, '?');

            // parse URL path: /prefix/stream-id/token.
            final List<String> segments = new ArrayList<>();
            // Blank segments are dropped, so "/smb/abc/xyz?x=1" and "//smb/abc/xyz" both give
            // [smb, abc, xyz]. Segments past the third are ignored.
            for (final String segment : StringUtils.split(path, new char[]{'/'})) {
                if (!StringUtils.isBlank(segment)) {
                    segments.add(segment);
                }
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                sendError(client, 405, "Method Not Allowed");
                return;
            }

            if (segments.size() < 3
                    || !Preconditions2.areEqual(segments.get(0), "smb")) {
                sendError(client, 404, "Not Found");
                return;
            } else {
                final String streamId = segments.get(1);
                final String token = segments.get(2);

                final StreamSession session = sessionMap.get(streamId);
                // An unknown id and a wrong token both get the same 404, so the reply does not
                // show which check failed.
                if (session == null) {
                    sendError(client, 404, "Not Found");
                    return;
                }

                // compare tokens in constant time.
                final byte[] expected = session.token.getBytes(fj0.a);
                final byte[] actual = token.getBytes(fj0.a);
                // diff starts nonzero when the lengths differ. The loop runs over the longer
                // length, pads the shorter array with zero, and ORs in the XOR of every byte pair
                // without exiting early, so the time taken depends only on the lengths.
                int diff = expected.length ^ actual.length;
                final int max = Math.max(expected.length, actual.length);
                for (int i = 0; i < max; i++) {
                    diff |= (i < expected.length ? expected[i] : (byte) 0)
                            ^ (i < actual.length ? actual[i] : (byte) 0);
                }
                if (diff != 0) {
                    sendError(client, 404, "Not Found");
                    return;
                }

                // check if the stream has expired.
                final long now = System.currentTimeMillis();
                if (now - session.lastAccess.get() > STREAM_EXPIRY_MS
                        && session.activeCount.get() == 0) {
                    // The two-argument remove deletes the entry only if the id still maps to this
                    // same session object.
                    sessionMap.remove(streamId, session);
                    sendError(client, 410, "Gone");
                    return;
                }

                // read headers if present.
                final LinkedHashMap<String, String> headers = readHeaders(reader);

                // activeCount is raised before streaming and lowered in finally, so evict and the
                // expiry check skip this session while any request is streaming, even if
                // streamFile throws.
                session.activeCount.incrementAndGet();
                session.lastAccess.set(now);

                try {
                    streamFile(client, method, session, headers.get("range"));
                } finally {
                    session.lastAccess.set(System.currentTimeMillis());
                    session.activeCount.decrementAndGet();
                }
            }
        }
    }
}
