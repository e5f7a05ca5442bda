package unnamed;

import java.io.File;

/**
 * Where the video editor keeps its drafts: under the files directory, per account and session
 * (sessionKey) and per draft (draftKey); hasAccount tells whether an account was given.
 */
public final class DraftStore {
    public final File filesDir;
    public final String sessionKey;
    public final String draftKey;
    public final boolean hasAccount;

    public DraftStore(File filesDir, String sessionKey, String draftKey, boolean hasAccount) {
        this.filesDir = filesDir;
        this.sessionKey = sessionKey;
        this.draftKey = draftKey;
        this.hasAccount = hasAccount;
    }
}
