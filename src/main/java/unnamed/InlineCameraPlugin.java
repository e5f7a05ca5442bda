package unnamed;

import java.util.LinkedHashMap;

/** The inline camera platform views by view id (InlineCameraView), as the inline camera channel finds them. */
public final class InlineCameraPlugin {
    public final LinkedHashMap<Integer, Object> views = new LinkedHashMap<>();

    /** The view factory's work: a view for this id, kept until its dispose drops it (DeferredTask kind 0). */
    public InlineCameraView create(com.brareto.social.MasterActivity activity, int viewId) {
        InlineCameraView view = new InlineCameraView(activity, new DeferredTask(this, viewId, (byte) 0));
        views.put(viewId, view);
        return view;
    }
}
