package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/** Stand-in for Media3's RtspMessageUtil (renamed vs4): the request-line (a) and status-line (b) patterns,
 * the line separator (h), method names and numbers, and the Public, Session, user-info and
 * WWW-Authenticate parsers. */
public final class vs4 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private vs4() {
    }

    /** The method's name, e.g. 2 gives DESCRIBE. */
    public static String g(int method) {
        return METHODS[method];
    }

    /** The method's number, e.g. DESCRIBE gives 2. */
    public static int a(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The methods a Public header lists (empty for null). */
    public static List<Integer> b(String publicHeader) {
        List<Integer> methods = new ArrayList<>();
        if (publicHeader != null) {
            for (String name : publicHeader.split(",\\s?")) {
                if (!name.isEmpty()) {
                    methods.add(a(name.trim()));
                }
            }
        }
        return methods;
    }

    /** A Session header: c the session id, b the timeout in ms (60 s when not given). */
    public static lj0 c(String sessionHeader) throws sy3 {
        String[] parts = sessionHeader.split(";");
        long timeoutMs = 60_000;
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("timeout=")) {
                try {
                    timeoutMs = Integer.parseInt(part.substring(8)) * 1000L;
                } catch (NumberFormatException e) {
                    throw sy3.b(sessionHeader, e);
                }
            }
        }
        return new lj0(parts[0].trim(), timeoutMs);
    }

    /** The user name and password in the URI, or null when it has none. */
    public static us4 d(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new us4(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    /** A WWW-Authenticate challenge: a is 1 for Basic, 2 for Digest. */
    public static AuthInfo e(String challenge) throws sy3 {
        String lower = challenge.trim().toLowerCase(Locale.US);
        if (lower.startsWith("digest")) {
            return new AuthInfo(2, challenge);
        }
        if (lower.startsWith("basic")) {
            return new AuthInfo(1, challenge);
        }
        throw sy3.b("Invalid WWW-Authenticate header " + challenge, null);
    }

    /** Media3's RtspAuthenticationInfo: a the scheme (1 Basic, 2 Digest) and the challenge text. */
    public static final class AuthInfo {
        public final int a;
        public final String challenge;

        public AuthInfo(int a, String challenge) {
            this.a = a;
            this.challenge = challenge;
        }
    }
}
