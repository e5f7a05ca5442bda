package unnamed;

import java.util.ArrayList;

/** What a render exports: its clips with an empty range dropped, and its overlays. */
public final class EditPlan {
    public final ArrayList clips;
    public final ArrayList overlays;

    public EditPlan(ArrayList clips, ArrayList overlays) {
        this.clips = clips;
        this.overlays = overlays;
    }

    /** The plan of request; IllegalArgumentException when no clip has anything to play. */
    public static EditPlan createPlan(ExportRequest request) {
        ArrayList clips = new ArrayList();
        for (Object clip : request.clips) {
            VideoRenderer.addIfNotEmpty(clips, (VideoClip) clip);
        }
        if (clips.isEmpty()) {
            throw new IllegalArgumentException("The render has no clip to export");
        }
        return new EditPlan(clips, new ArrayList(request.overlays));
    }
}
