package unnamed;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Where the video editor keeps an edit under the files directory: its draft, per account and session
 * (id, sessionKey) and per draft (base, draftKey), and its checkpoint (target, the file named by the
 * checkpoint id: TaskContinuation kind 5 writes it at an export's end, MultiStepCoroutine kind 21 reads
 * and deletes it). enabled tells whether an account was given: checkpoints are kept only then. Reads
 * and writes of any checkpoint hold LOCK.
 */
public final class DraftStore {
    /** Serialises every checkpoint read, write and delete. */
    public static final Object LOCK = new Object();

    public final File filesDir;
    public final String id;
    public final String base;
    public final boolean enabled;
    /** The checkpoint file: files/video-editor-checkpoints/id.json. */
    public final File target;

    public DraftStore(File filesDir, String id, String base, boolean enabled) {
        this.filesDir = filesDir;
        this.id = id;
        this.base = base;
        this.enabled = enabled;
        this.target = new File(new File(filesDir, "video-editor-checkpoints"), id + ".json");
    }

    /**
     * Makes the checkpoint's folder ready: the id must be a plain file name (letters, digits, '.', '_'
     * or '-', not "." or ".."), and the folder is created when missing.
     */
    public void prepare() {
        if (!id.matches("[A-Za-z0-9._-]+") || id.equals(".") || id.equals("..")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        File directory = target.getParentFile();
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Can't create " + directory);
        }
    }

    /** The draft's file: files/video-editor-drafts/id/base.json. */
    public final File draftFile() {
        return new File(new File(new File(filesDir, "video-editor-drafts"), id), base + ".json");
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
