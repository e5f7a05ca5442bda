package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine bodies merged into one class, by kind. Kind 23 loads the sticker panel's catalog for
 * EditorViewModel (target): the catalog JSON (its sourceId) is read and its previews decoded off the
 * main thread (TaskContinuation tag 0), then the panel state takes the groups and previews and
 * stops loading; a failure stops loading with the failure's message.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /** StickerPanelState copy mask that keeps sources and adding. */
    private static final int LOADED_MASK = 4 | 16;
    /** StickerPanelState copy mask that takes only loading and message. */
    private static final int FAILED_MASK = 1 | 2 | 4 | 16;

    public final Object target;
    public final byte kind;
    private int label;

    public CoroutineBlock(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CoroutineBlock(target, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 23) {
            throw new IllegalStateException("CoroutineBlock kind " + kind + " is not written");
        }
        EditorViewModel model = (EditorViewModel) target;
        Object loaded;
        try {
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    loaded = BuildersKt.withContext(Dispatchers.getIO(),
                            (Function2) (Object) new TaskContinuation(model.sourceId, model.options, null, (byte) 0), this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(result);
                    loaded = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (java.util.concurrent.CancellationException e) {
            throw e;
        } catch (Exception e) {
            String message = e.getMessage();
            model.itemState.updateState(null, StickerPanelState.copy((StickerPanelState) model.itemState.getValue(), null, null, null,
                    false, false, message != null ? message : "", FAILED_MASK));
            return Unit.INSTANCE;
        }
        GroupedResult catalog = (GroupedResult) loaded;
        model.itemState.updateState(null, StickerPanelState.copy((StickerPanelState) model.itemState.getValue(), catalog.groups,
                catalog.bitmaps, null, false, false, "", LOADED_MASK));
        return Unit.INSTANCE;
    }
}
