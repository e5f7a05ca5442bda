/*
 * An ActionHandler that sets a fixed blur amount on the selected clip of a VideoEditDocument.
 */
package unnamed;

public final class BlurOperation implements ActionHandler {
    public final float blur;

    public BlurOperation(float blur) {
        this.blur = blur;
    }

    @Override
    public final Object handle(Object doc) {
        VideoEditDocument document = (VideoEditDocument) doc;
        ClipItem clip = document.getSelectedClip();
        // Copies the selected clip with this blur and returns whatever replaceClip returns for the
        // document.
        return document.replaceClip(ClipItem.copy(clip, null, null, 0L, 0L, 0L, null, null, blur, null, false, 0.0F, 0L, 0L, null, 520191));
    }
}
