/*
 * Suspension frame for ListSource.p that keeps its state, item list, count and label between
 * resumptions. invokeSuspend stores the resumed result, sets the resumed marker and calls p again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListCollectContinuation extends ContinuationImpl {
   public ListState state;
   public List items;
   public int count;
   public Object result;
   public int label;
   public final ListSource source;

   public ListCollectContinuation(ListSource source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call
      this.label = this.label | Integer.MIN_VALUE;
      return this.source.p(null, 0, 0, null, this);
   }
}
