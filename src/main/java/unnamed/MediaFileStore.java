package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Makes the files that imported media is copied into, and copies a source into one of them. As
 * the import's ImportState it lists them: CameraSuspendAction kind 11 removes them all unless the
 * import was committed.
 */
public final class MediaFileStore extends ImportState {

    /** A new file with a random name and the extension in the directory; nothing is written yet. */
    public File allocate(File directory, String extension) {
        File file = new File(directory, UUID.randomUUID() + "." + extension);
        files.add(file);
        return file;
    }

    /**
     * Copies the stream into the target and closes the stream; returns the target's absolute
     * path. Fails with SOURCE_INVALID on an empty copy, OUTPUT_WRITE on a failed write.
     */
    public String copyAndVerify(InputStream input, File target) throws RecordingException {
        try (InputStream source = input; OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = source.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new RecordingException(ErrorType.OUTPUT_WRITE, e);
        }
        if (target.length() == 0L) {
            throw new RecordingException(ErrorType.SOURCE_INVALID, null);
        }
        return target.getAbsolutePath();
    }
}
