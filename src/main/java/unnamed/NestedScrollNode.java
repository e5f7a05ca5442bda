/*
 * Gesture node built on hf1 that forwards work to callbacks and a fling dispatcher only when an
 * orientation is set. Y0 and Z0 launch the start and stop callbacks as UNDISPATCHED coroutines on
 * the node's scope, and only while n is true and the callback is not the sf1 default. h1 reports
 * enabled.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class NestedScrollNode extends hf1 {
   public boolean enabled;
   public FlowCollector2 preScrollAxis;
   public FlowCollector2 postScrollAxis;
   public boolean nested;
   public Addon3 flingDispatcher;

   /**
    * With no orientation, the block never runs and Unit is returned. Otherwise the dispatcher's
    * suspension marker is passed through.
    */
   @Override
   public final Object T0(rc block, Continuation continuation) {
      Orientation direction = this.q;
      if (direction != null) {
         Object result = this.flingDispatcher.a(new rc(block, this, direction, null, (byte) 6), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final void Y0(long position) {
      // Only launch the start callback when attached and a real callback is set
      if (this.n && !Intrinsics.areEqual(this.preScrollAxis, sf1.a)) {
         CoroutineScope scope = this.D0();
         ih0 task = new ih0(this, position, null);
         // CoroutineStart.UNDISPATCHED runs the task in the caller's thread right away, until its
         // first suspension.
         ic3.o0(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
      }
   }

   @Override
   public final void Z0(pe1 event) {
      // Uses the same guards as Y0. It also needs an orientation, because the task is built with
      // it.
      if (this.n && !Intrinsics.areEqual(this.postScrollAxis, sf1.b)) {
         Orientation direction = this.q;
         if (direction != null) {
            CoroutineScope scope = this.D0();
            rc task = new rc(this, event, direction, null, (byte) 7);
            ic3.o0(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
         }
      }
   }

   @Override
   public final boolean h1() {
      return this.enabled;
   }

   /**
    * Every argument goes to hf1. The fields declared here keep their defaults, so enabled is false
    * until it is assigned.
    */
   public NestedScrollNode(e62 canStart, boolean isEnabled, MutableInteractionSource source, Orientation direction) {
      super(canStart, isEnabled, source, direction);
   }
}
