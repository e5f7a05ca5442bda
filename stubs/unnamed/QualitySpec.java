package unnamed;

import java.util.Arrays;

/** Stand-in for CameraX's VideoSpec video part: the quality selector and the bitrate (0 lets the encoder choose). */
public final class QualitySpec {
    public static final int DEFAULT_MODE = 0;
    /** FHD, HD, SD, falling back to higher or else lower than FHD, at the encoder's bitrate. */
    public static final QualitySpec DEFAULT = new QualitySpec(
            QualitySelector.from(Arrays.asList(Quality.FHD, Quality.HD, Quality.SD), new FallbackStrategy(Quality.FHD, 1)), 0);

    public final QualitySelector selector;
    public final int bitrate;

    public QualitySpec(QualitySelector selector, int bitrate) {
        this.selector = selector;
        this.bitrate = bitrate;
    }
}
