package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.CancellationException;

/**
 * One video editor export (kind 2): the export runner renders the document with the settings
 * (its progress reaches the state through the editor's clock, SuspendLambdaTask kind 16); how it ended (ExportDone with the result, or
 * ExportCancelled with the cancel text or the error's message) then goes to the completion block.
 * A cancelled export reports its end and stays cancelled.
 */
public final class ExportRunBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportProgressBlock progressBlock;
    public final VideoEditDocument document;
    public final MediaUtils3 exportRunner;
    public final ExportSettings settings;
    /** How the export ended goes here (MultiStepCoroutine kind 24). */
    public final Function2 completionBlock;
    public final byte kind;
    private int label;
    private CancellationException cancellation;

    public ExportRunBlock(ExportProgressBlock progressBlock, VideoEditDocument document, MediaUtils3 exportRunner, ExportSettings settings,
            Function2 completionBlock, Continuation completion, byte kind) {
        super(2, completion);
        this.progressBlock = progressBlock;
        this.document = document;
        this.exportRunner = exportRunner;
        this.settings = settings;
        this.completionBlock = completionBlock;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ExportRunBlock(progressBlock, document, exportRunner, settings, completionBlock, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExportRunBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ExportEvent event;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    result = exportRunner.export(document, settings, progressBlock, this);
                } catch (Exception e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the export finished (or failed) without suspending
            case 1:
                label = 2;
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                    event = new ExportDone((VideoExportResult) result);
                } catch (CancellationException e) {
                    cancellation = e;
                    event = new ExportCancelled("导出已取消，可继续编辑");
                } catch (Exception e) {
                    event = new ExportCancelled(ErrorMessages.describe(e).message);
                }
                if (completionBlock.invoke(event, this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (cancellation != null) {
            throw cancellation;
        }
        return Unit.INSTANCE;
    }
}
