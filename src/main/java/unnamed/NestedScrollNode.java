package unnamed;

public final class NestedScrollNode extends hf1 {
   public boolean enabled;
   public u62 preScrollAxis;
   public u62 postScrollAxis;
   public boolean nested;
   public uf1 flingDispatcher;

   @Override
   public final Object T0(rc block, og0 continuation) {
      dv3 direction = this.q;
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
         sw0 scope = this.D0();
         ih0 task = new ih0(this, position, null);
         ic3.o0(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
      }
   }

   @Override
   public final void Z0(pe1 event) {
      // Same attach check as Y0 against sf1.b, but a direction is also needed because the task
      // carries it. UNDISPATCHED starts the task on the calling thread until it first suspends.
      if (this.n && !Intrinsics.areEqual(this.postScrollAxis, sf1.b)) {
         dv3 direction = this.q;
         if (direction != null) {
            sw0 scope = this.D0();
            rc task = new rc(this, event, direction, null, (byte) 7);
            ic3.o0(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
         }
      }
   }

   @Override
   public final boolean h1() {
      return this.enabled;
   }

   public NestedScrollNode(e62 canStart, boolean isEnabled, ck3 source, dv3 direction) {
      super(canStart, isEnabled, source, direction);
   }
}
