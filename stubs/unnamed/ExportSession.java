package unnamed;

import android.content.Context;

import androidx.media3.transformer.Composition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for pro_video_editor's export session without a template: composes the request's clips
 * as one sequence, with the image pairs and frames kept for the overlay pass; null when there is
 * nothing to compose.
 */
public final class ExportSession {
    public final int mode;
    public Context context;
    public ExportRequest request;
    public List imagePairs;
    public List frames;
    public List tempFiles;

    public ExportSession(int mode) {
        this.mode = mode;
    }

    public Composition compose() {
        if (request == null || request.clips.isEmpty()) {
            return null;
        }
        return new Composition(Collections.singletonList(new ArrayList<Object>(request.clips)));
    }
}
