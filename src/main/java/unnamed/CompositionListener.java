/*
 * A write callback that hands its item list to the static VideoRenderer.deletePreRenderedAudio
 * from both the success and the error callback, so the cleanup happens whichever way the export
 * ends.
 */
package unnamed;

import java.util.List;

/** Deletes a composition export's pre-rendered files (items) when the export ends, either way. */
public final class CompositionListener implements WriteCallback {
    public final VideoRenderer controller;
    /**
     * The pre-rendered files to delete; the same list is passed on both paths.
     */
    public final List items;

    public CompositionListener(VideoRenderer controller, List items) {
        this.controller = controller;
        this.items = items;
    }

    @Override
    public void onWriteSuccess(PlayerState composition, MediaInfo exportResult) {
        VideoRenderer.deletePreRenderedAudio(items);
    }

    @Override
    public void onWriteError(PlayerState composition, MediaInfo exportResult, RendererException error) {
        // Deleting on error too keeps the pre-rendered files from staying behind after a failed
        // write.
        VideoRenderer.deletePreRenderedAudio(items);
    }
}
