/*
 * Pointer-input handler that, while shouldRun is true, starts a new gesture coroutine for every
 * gesture on the element. Kind 0 runs SnapCoroutine over a video edit document and its clip; kind
 * 1 runs DragGestureCoroutine with two handler-and-action pairs. The constructor used decides the
 * kind. Each constructor stores its extra arguments in the shared transform fields, and invoke
 * casts them back to their types.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class GestureHandler implements PointerInputEventHandler {
    public final byte kind;
    public final boolean shouldRun;
    public final Object source;
    public final Controller config;
    public final MutableStateHolder stateHolder;
    public final Object transformA;
    public final Object transformB;
    public final Object transformC;
    public final Object transformD;

    /**
     * Kind 1 stores target in source and the two handler-and-action pairs in transformA to
     * transformD, in that order.
     */
    public GestureHandler(boolean shouldRun, MutableStateHolder target, Controller controller, MutableStateHolder holder, ActionHandler firstHandler, Action firstAction, ActionHandler secondHandler, Action secondAction) {
        this.kind = (byte) 1;
        this.shouldRun = shouldRun;
        this.source = target;
        this.config = controller;
        this.stateHolder = holder;
        this.transformA = firstHandler;
        this.transformB = firstAction;
        this.transformC = secondHandler;
        this.transformD = secondAction;
    }

    /**
     * Kind 0 stores the clip in transformD and the three states in transformA to transformC;
     * invoke casts them back in that layout, so the constructor and invoke must change together.
     */
    public GestureHandler(boolean shouldRun, VideoEditDocument document, Controller controller, MutableStateHolder holder, ClipState clip, MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState) {
        this.kind = (byte) 0;
        this.shouldRun = shouldRun;
        this.source = document;
        this.config = controller;
        this.stateHolder = holder;
        this.transformD = clip;
        this.transformA = firstState;
        this.transformB = secondState;
        this.transformC = thirdState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation completion) {
        switch (this.kind) {
            case 0:
                // With shouldRun false, no pointer loop is installed and the handler returns at
                // once.
                if (!this.shouldRun) {
                    return UnitValue.INSTANCE;
                }
                // SnapCoroutine follows one press, so it runs again for each gesture.
                Object object = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, new SnapCoroutine((VideoEditDocument) this.source, this.config, this.stateHolder, (ClipState) this.transformD, (MutableStateHolder) this.transformA, (MutableStateHolder) this.transformB, (MutableStateHolder) this.transformC), completion);
                // The COROUTINE_SUSPENDED marker is passed up so the caller knows the call
                // suspended; any other result means the loop has finished, and Unit is returned.
                if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return object;
                }
                return UnitValue.INSTANCE;
            default:
                if (!this.shouldRun) {
                    return UnitValue.INSTANCE;
                }
                // DragGestureCoroutine follows one gesture too, so it runs again for each.
                Object object2 = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, new DragGestureCoroutine((MutableStateHolder) this.source, this.config, this.stateHolder, (ActionHandler) this.transformA, (Action) this.transformB, (ActionHandler) this.transformC, (Action) this.transformD, null), completion);
                if (object2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return object2;
                }
                return UnitValue.INSTANCE;
        }
    }
}
