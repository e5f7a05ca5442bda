package unnamed;

import android.content.Context;

import androidx.media3.transformer.Composition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for pro_video_editor's template composer: composes the clip specs, in order, as one
 * sequence (looping when asked), with the overlays, trim and chroma key kept for the export.
 * Temporary files it writes are listed in tempFiles (none here).
 */
public final class TemplateComposer {
    public final Context context;
    public final Template template;
    public final boolean loop;
    public final List imagePairs;
    public final List specs;
    public final List overlays;
    public final Long trimStart;
    public final Long trimEnd;
    public final ChromaKey chromaKey;
    public final List<Object> tempFiles = new ArrayList<>();

    public TemplateComposer(Context context, Template template, boolean loop, List imagePairs, List specs, List overlays,
            Long trimStart, Long trimEnd, ChromaKey chromaKey) {
        this.context = context;
        this.template = template;
        this.loop = loop;
        this.imagePairs = imagePairs;
        this.specs = specs;
        this.overlays = overlays;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.chromaKey = chromaKey;
    }

    public Composition compose() {
        return new Composition(Collections.singletonList(new ArrayList<Object>(specs)));
    }
}
