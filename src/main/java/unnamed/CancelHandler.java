package unnamed;

import java.io.File;
import java.util.List;

/**
 * Cleans up a render's pre-rendered temp files: the transcoded, reversed and transition files listed in the
 * three holders. release runs when the render ends or fails, handleCancel when it was cancelled before the export.
 * Kind 7 (the other constructor) is a bottom sheet's collapse action: it moves the SheetController to partly
 * expanded and reports it handled.
 */
public final class CancelHandler implements TransitionPipeline, Action {
    public final VideoRenderer renderer;
    public final TransformerHolder transcoded;
    public final TransformerHolder reversed;
    public final TransformerHolder transitions;

    public CancelHandler(VideoRenderer renderer, TransformerHolder transcoded, TransformerHolder reversed, TransformerHolder transitions) {
        this.renderer = renderer;
        this.transcoded = transcoded;
        this.reversed = reversed;
        this.transitions = transitions;
        this.sheet = null;
    }

    public final SheetController sheet;

    public CancelHandler(SheetController sheet, CoroutineScope2 scope, SheetController owner, byte kind) {
        this.renderer = null;
        this.transcoded = null;
        this.reversed = null;
        this.transitions = null;
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        sheet.partialExpand();
        return Boolean.TRUE;
    }

    @Override
    public void release() {
        for (TransformerHolder holder : new TransformerHolder[] {transcoded, reversed, transitions}) {
            for (Object path : (List) holder.value) {
                new File((String) path).delete();
            }
        }
    }

    public void handleCancel() {
        Logger.info("ProVideoEditor-Renderer", "Render cancelled before export");
        release();
    }
}
