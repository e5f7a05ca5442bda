package unnamed;

/** Stand-in for the renamed line writer of CodecInfo's file sink: a print writer, flushed per line when asked. */
public class LineWriter extends java.io.PrintWriter {
    public LineWriter(java.io.Writer out, boolean autoFlush) {
        super(out, autoFlush);
    }
}
