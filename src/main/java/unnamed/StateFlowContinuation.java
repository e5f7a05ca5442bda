/*
 * Suspension frame for CameraRequestCollector.e that keeps the CloseCameraRequest and label
 * between resumptions. invokeSuspend stores the result, sets the resumed marker and calls e again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
   public CloseCameraRequest request;
   public Object result;
   public int label;
   public final CameraRequestCollector handler;

   public StateFlowContinuation(CameraRequestCollector handler, ContinuationImpl completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.label = this.label | Integer.MIN_VALUE;
      return this.handler.e(null, this);
   }
}
