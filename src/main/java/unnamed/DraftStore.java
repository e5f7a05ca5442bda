package unnamed;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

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

    /** The draft's file: files/video-editor-drafts/sessionKey/draftKey.json. */
    public final File draftFile() {
        return new File(new File(new File(filesDir, "video-editor-drafts"), sessionKey), draftKey + ".json");
    }

    /** Writes the draft's project JSON in one step, so a crash mid-write keeps the previous draft. */
    public final void save(String projectJson) {
        File file = draftFile();
        file.getParentFile().mkdirs();
        AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream out = null;
        try {
            out = atomicFile.startWrite();
            out.write(projectJson.getBytes(StandardCharsets.UTF_8));
            atomicFile.finishWrite(out);
        } catch (IOException e) {
            if (out != null) {
                atomicFile.failWrite(out);
            }
        }
    }

    /** A media change (applyMediaMutation) changed the project's clips: the new document becomes the draft at once. */
    public final void onClipTrimmed(VideoEditDocument trimmed) {
        save(TimelineUtils.serializeTimeline(trimmed));
    }

    /**
     * Deletes the draft (the edit's checkpoint), e.g. once the edit is finished (a suspend
     * function that does not suspend; Kotlin callers pass their frame as continuation, typed
     * Object so that Kotlin sees a plain method). Fails with IOException when the file stays.
     */
    public final Object clearCheckpoint(Object continuation) throws IOException {
        File file = draftFile();
        if (file.exists() && !file.delete()) {
            throw new IOException("Could not delete the draft " + file);
        }
        return kotlin.Unit.INSTANCE;
    }
}
