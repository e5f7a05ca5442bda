package unnamed;

import java.io.File;

/**
 * One video edit checkpoint file (MultiStepCoroutine kind 21 reads and deletes it): the file named
 * by the checkpoint id in the checkpoint folder, with the base it was saved from and whether
 * checkpoints are kept at all. Reads and writes of any checkpoint hold LOCK.
 */
public final class AnimationHolder {
    /** Serialises every checkpoint read, write and delete. */
    public static final Object LOCK = new Object();

    public final File directory;
    public final String id;
    public final String base;
    public final boolean enabled;
    /** The checkpoint file. */
    public final File target;

    /** The folder of the editor's checkpoints under the app's files folder (this build's name for it). */
    public static File checkpointDirectory(File filesDir) {
        return new File(filesDir, "video-editor-checkpoints");
    }

    public AnimationHolder(File directory, String id, String base, boolean enabled) {
        this.directory = directory;
        this.id = id;
        this.base = base;
        this.enabled = enabled;
        this.target = new File(directory, id + ".json");
    }

    /**
     * Makes the folder ready: the id must be a plain file name (letters, digits, '.', '_' or '-',
     * not "." or ".."), and the folder is created when missing.
     */
    public void prepare() {
        if (!id.matches("[A-Za-z0-9._-]+") || id.equals(".") || id.equals("..")) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Can't create " + directory);
        }
    }
}
