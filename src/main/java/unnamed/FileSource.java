package unnamed;

import java.io.FileInputStream;

/** Opens the file at path for reading, a fresh stream on each call (the source of a sticker image decode). */
public final class FileSource implements Action {
    public final String path;

    public FileSource(String path) {
        this.path = path;
    }

    @Override
    public Object invoke() {
        try {
            return new FileInputStream(path);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
