package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/** Makes the files that imported media is copied into, and copies a source into one of them. */
public final class MediaFileStore {

    /** A new file with a random name and the extension in the directory; nothing is written yet. */
    public File allocate(File directory, String extension) {
        return new File(directory, UUID.randomUUID() + "." + extension);
    }

    /**
     * Copies the stream into the target and closes the stream; returns the target's absolute
     * path. An empty copy (SOURCE_INVALID) or a failed write (OUTPUT_WRITE) deletes the target.
     */
    public String copyAndVerify(InputStream input, File target) throws RecordingException {
        try (InputStream source = input; OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = source.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
            throw new RecordingException(ErrorType.OUTPUT_WRITE, e);
        }
        if (target.length() == 0L) {
            target.delete();
            throw new RecordingException(ErrorType.SOURCE_INVALID, null);
        }
        return target.getAbsolutePath();
    }
}
