package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

/** Pre-renders the transition between two clips into a segment file. */
public final class TransitionRenderer {
    private TransitionRenderer() {
    }

    /**
     * Writes the outgoing range [outStartUs, outEndUs) of outPath followed by the incoming range [inStartUs, inEndUs)
     * of inPath, with audio when includeAudio: the blend as plain file work (SampleCopy, a cut at the middle; the
     * type, easing, params, volumes and equalizers aren't applied). Null when it fails.
     */
    public static RenderedSegment renderTransition(Context context, String outPath, long outStartUs, long outEndUs,
            String inPath, long inStartUs, long inEndUs, String type, String easing, Map params, boolean includeAudio,
            long durationUs, Float outVolume, EqualizerSettings outEqualizer, Float inVolume, EqualizerSettings inEqualizer,
            ErrorSink progress) {
        File out = new File(context.getCacheDir(), "transition_" + System.currentTimeMillis() + "_" + type + ".mp4");
        try {
            long writtenUs = SampleCopy.copy(context, new String[] {outPath, inPath}, new long[] {outStartUs, inStartUs},
                    new Long[] {outEndUs, inEndUs}, out, includeAudio, false, progress, null);
            return new RenderedSegment(out.getPath(), writtenUs);
        } catch (Exception e) {
            Logger.warn("ProVideoEditor-Renderer", "Transition render failed: " + e.getMessage());
            out.delete();
            return null;
        }
    }
}
