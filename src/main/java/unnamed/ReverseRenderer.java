package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Pre-renders a clip's range to play backwards. */
public final class ReverseRenderer {
    private ReverseRenderer() {
    }

    /**
     * Writes the video samples of [startUs, endUs) of path last to first into a cache file (SampleCopy, plain file
     * work: no audio, each sample marked a key frame); includeAudio can't be honoured that way.
     */
    public static ReversedClip render(Context context, String path, long startUs, long endUs, boolean includeAudio,
            ErrorSink progress) throws IOException {
        File out = new File(context.getCacheDir(), "reversed_" + System.currentTimeMillis() + ".mp4");
        long durationUs = SampleCopy.copy(context, new String[] {path}, new long[] {startUs}, new Long[] {endUs}, out,
                false, true, progress, null);
        return new ReversedClip(out.getPath(), durationUs);
    }
}
