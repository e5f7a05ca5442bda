package unnamed;

import androidx.media3.transformer.Composition;

import java.util.List;

/** Stand-in for pro_video_editor's built composition: the Media3 composition and the temporary files it reads. */
public final class CompositionSource {
    public final Composition composition;
    public final List files;

    public CompositionSource(Composition composition, List files) {
        this.composition = composition;
        this.files = files;
    }
}
