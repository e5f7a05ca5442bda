package unnamed;

/** Stand-in for the renamed writer over a byte stream that CodecInfo's file sink writes through (UTF-8 text). */
public class StreamAdapter extends java.io.OutputStreamWriter {
    public StreamAdapter(java.io.OutputStream out) {
        super(out, java.nio.charset.StandardCharsets.UTF_8);
    }
}
