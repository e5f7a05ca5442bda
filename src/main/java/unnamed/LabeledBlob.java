/*
 * Holds a decoded result's text, raw bytes, points and barcode format, plus an optional metadata
 * map that is created or merged on demand.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class LabeledBlob {
    public final byte[] data;
    public Map extras;
    public final String name;
    public final com.google.zxing.BarcodeFormat metadata;
    public PointF2[] values;

    public LabeledBlob(String str, byte[] bArr, PointF2[] points, com.google.zxing.BarcodeFormat format) {
        this(str, bArr, points, format, 0);
        System.currentTimeMillis();
    }

    /**
     * A null map is ignored. The first non-null map becomes the stored map itself, and later ones
     * are copied into it, so that first map must accept puts.
     */
    public final void mergeExtras(Map map) {
        if (map != null) {
            if (this.extras == null) {
                this.extras = map;
            } else {
                this.extras.putAll(map);
            }
        }
    }

    public final void putExtra(com.google.zxing.ResultMetadataType key, Object obj) {
        if (this.extras == null) {
            // Created lazily as an EnumMap keyed by com.google.zxing.ResultMetadataType. A map taken from mergeExtras is used
            // as given.
            this.extras = new EnumMap(com.google.zxing.ResultMetadataType.class);
        }
        this.extras.put(key, obj);
    }

    public final String toString() {
        return this.name;
    }

    public LabeledBlob(String str, byte[] bArr, PointF2[] points, com.google.zxing.BarcodeFormat format, int i) {
        this.name = str;
        this.data = bArr;
        this.values = points;
        this.metadata = format;
        // extras stays null until putExtra or mergeExtras supplies a map.
        this.extras = null;
    }
}
