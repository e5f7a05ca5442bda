package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Moves a finished export from its working file to the output file. */
public final class FileTransfer {
    /**
     * Copies input to output (replacing it) and gives the number of bytes written. The duration is
     * the export's, for callers that check it; the copy does not depend on it.
     */
    public static long transfer(File input, File output, long durationUs) throws IOException {
        long written = 0;
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
            }
        }
        return written;
    }
}
