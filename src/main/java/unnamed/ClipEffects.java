package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/**
 * The effects of one editor clip in an export or preview composition: the clip's own audio volume
 * and fades, and one video effect that describes the frame: the clip's transform (crop, rotation,
 * mirror) and colour, its fit into the canvas, and the overlays cut to the clip.
 */
public final class ClipEffects {
    public final Context context;
    public final VideoClipTransform transform;
    public final VideoColorSettings color;
    public final CanvasSettings canvas;
    /** The overlays (ClipState) in the clip's own time. */
    public final List<?> overlays;
    /** The last argument of create, as ArrangementSpec.buildSequence passes it. */
    public final boolean exact;

    public ClipEffects(Context context, VideoClipTransform transform, VideoColorSettings color, CanvasSettings canvas,
            List<?> overlays, boolean exact) {
        this.context = context;
        this.transform = transform;
        this.color = color;
        this.canvas = canvas;
        this.overlays = overlays;
        this.exact = exact;
    }

    public static cj1 create(ClipItem clip, CanvasSettings canvas, List<?> overlays, Context context, boolean exact) {
        List<?> audio = AudioFades.processors(clip.originalVolume, clip.originalFadeInMs, clip.originalFadeOutMs,
                clip.getDurationMs());
        return new cj1(audio, Collections.singletonList(
                new ClipEffects(context, clip.transform, clip.color, canvas, overlays, exact)));
    }
}
