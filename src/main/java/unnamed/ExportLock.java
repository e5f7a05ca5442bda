package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * The video editor's export lock held (the lock on files/.video-editor-export.lock, MultiStepCoroutine
 * kind 20): closing it releases the lock and closes the lock file.
 */
public final class ExportLock implements Closeable {
    public final RandomAccessFile file;
    public final FileLock lock;

    public ExportLock(RandomAccessFile file, FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    @Override
    public void close() throws IOException {
        try {
            lock.release();
        } finally {
            file.close();
        }
    }
}
