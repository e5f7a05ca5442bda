package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A merged suspend lambda of no arguments (JVM form b(continuation)); kind 4 (the only kind written
 * so far) imports a bundled sticker catalog item for the sticker picker (EditorViewModel.addItem):
 * the item's asset is rendered and saved as a sticker file on the IO dispatcher, giving its
 * VideoStickerSource.
 */
public final class TrackTask extends cm5 implements e62 {
    public final EditorViewModel controller;
    public final VideoStickerCatalogItem item;
    public final byte kind;
    public int label;

    public TrackTask(EditorViewModel controller, VideoStickerCatalogItem item, Continuation<Object> continuation, byte kind) {
        super(1, continuation);
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b(Object completion) {
        return ((TrackTask) o((Continuation<Object>) completion, null)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation<Object> o(Continuation<Object> completion, Object value) {
        return new TrackTask(this.controller, this.item, completion, this.kind);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object q(Object result) {
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
            this.label = 1;
            // SuspendLambdaTask kind 9 renders the asset and saves it through the loader.
            return BuildersKt.withContext(Dispatchers.getIO(),
                    (Function2) new SuspendLambdaTask(controller.options, item, null, (byte) 9), this);
        }
        if (this.label == 1) {
            ResultChecks.throwOnFailure(result);
            return result;
        }
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
        return null;
    }
}
