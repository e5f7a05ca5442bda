package unnamed;

import java.io.OutputStream;

/** Writes byte chunks to one output stream (DispatchTask kind 2 writes a chunk and ignores a failure). */
public final class OutputWriter {
    public final OutputStream stream;

    public OutputWriter(OutputStream stream) {
        this.stream = stream;
    }
}
