package unnamed;

import java.util.List;

/** Stand-in for Media3's Metadata under its renamed name: the entries a metadata decoder gives. */
public class DecodedFrame {
    public final List<Object> entries;

    public DecodedFrame(List<Object> entries) {
        this.entries = entries;
    }
}
