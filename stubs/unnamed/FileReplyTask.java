package unnamed;

import java.io.File;

/** Stand-in for the video editing plugin's reply task: kind 1 answers with the written file's path. */
public final class FileReplyTask implements Runnable {
    public final MethodResult result;
    public final File file;
    public final byte kind;

    public FileReplyTask(MethodResult result, File file, byte kind) {
        this.result = result;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.result.success(this.file.getAbsolutePath());
    }
}
