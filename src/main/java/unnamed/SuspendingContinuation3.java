/*
 * Continuation for a suspending SuspendingWorker.execute call: on resume it stores the result,
 * sets the sign bit of label, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingWorker owner;

   public SuspendingContinuation3(final SuspendingWorker owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
