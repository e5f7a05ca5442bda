package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay effect that draws a clip's image layers: the layers, the video size, the output size (null when the
 * video's is kept) and the size the layers are laid out against. The add methods put one on an effect list.
 */
public final class LayerEffects {
    public final List layers;
    public final int videoWidth;
    public final int videoHeight;
    public final Integer outputWidth;
    public final Integer outputHeight;
    public final int layoutWidth;
    public final int layoutHeight;

    public LayerEffects(List layers, int videoWidth, int videoHeight, Integer outputWidth, Integer outputHeight,
            int layoutWidth, int layoutHeight) {
        this.layers = layers;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    /** Layers laid out against layoutWidth x layoutHeight (the crop's size, or the video's), before the crop. */
    public static void addLayersBeforeCrop(ArrayList effects, List layers, int videoWidth, int videoHeight,
            Integer outputWidth, Integer outputHeight, int layoutWidth, int layoutHeight) {
        effects.add(new LayerEffects(layers, videoWidth, videoHeight, outputWidth, outputHeight, layoutWidth, layoutHeight));
    }

    /** As addLayersBeforeCrop with the layout size left out (mask 192): the layers are laid out against the video. */
    public static void addLayers(ArrayList effects, List layers, int videoWidth, int videoHeight, Integer outputWidth,
            Integer outputHeight, int mask) {
        addLayersBeforeCrop(effects, layers, videoWidth, videoHeight, outputWidth, outputHeight, videoWidth, videoHeight);
    }
}
