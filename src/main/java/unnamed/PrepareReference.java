/*
 * Adapts the view model's prepareWithPlayback to a five-argument Kotlin function: invoke casts
 * each argument to its parameter type, unboxes the position through Number, and calls the method
 * on the bound receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/** The reference to VideoEditorViewModel.prepareWithPlayback (document, position, operation, state, play). */
public final class PrepareReference extends BaseHandler implements Function5 {
    public PrepareReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object document, Object position, Object operation, Object state, Object play) {
        ((VideoEditorViewModel) this.receiver).prepareWithPlayback((VideoEditDocument) document, ((Number) position).longValue(),
                (PreviewOperation) operation, (VideoEditorState) state, (Boolean) play);
        // The function's result is Unit, whatever the call did.
        return Unit.INSTANCE;
    }
}
