/*
 * Holds one animated value together with its type converter, its animation state, observable
 * running and current-value holders, a mutex, and per-component bound vectors. animateTo and
 * runMutation both run their work through ol3.a on the same mutatorMutex. clampToBounds converts a
 * value into a component vector, limits each component to the stored bounds, and converts it back
 * only when a component changed. The constructor picks the default bound vectors from the runtime
 * class of the state's vector, so the state has to be built before the bounds.
 */
package unnamed;

public final class Animatable2 {
   public final bz5 typeConverter;
   public final Object initialValue;
   public final th animationState;
   public final ly3 isRunning;
   public final ly3 currentValue;
   public final ol3 mutatorMutex;
   public final kd5 velocityTracker;
   public final yh lowerBoundVector;
   public final yh upperBoundVector;
   public final yh lowerBound;
   public final yh upperBound;

   /**
    * Builds an nn5 from the chosen spec, the converter, the current value, the target, and the
    * state's vector c, which is turned into a value and back into a vector. The result of ol3.a is
    * returned as-is, so callers may get the suspension marker.
    */
   public static Object animateTo(Animatable2 animatable, Object target, sh spec, cm5 continuation, int defaults) {
      // Bit 2 of the mask selects the default spec
      sh animationSpec = (defaults & 2) != 0 ? animatable.velocityTracker : spec;

      Object velocity = animatable.typeConverter.b.b(animatable.animationState.c);
      Object current = animatable.getCurrentValue();
      bz5 converter = animatable.typeConverter;
      nn5 animation = new nn5(animationSpec, converter, current, target, (yh) converter.a.b(velocity));
      // The state's frame time d goes to the rg block along with the value made from the vector.
      long frameTime = animatable.animationState.d;
      return ol3.a(animatable.mutatorMutex, new rg(animatable, velocity, animation, frameTime, null), continuation);
   }

   public final Object clampToBounds(Object value) {
      yh defaultLower = this.lowerBoundVector;
      yh lower = this.lowerBound;
      boolean sameLower = Intrinsics.areEqual(lower, defaultLower);
      yh upper = this.upperBound;
      // Does no work when both bounds are equal to the defaults, so the original object is
      // returned unchanged.
      if (!sameLower || !Intrinsics.areEqual(upper, this.upperBoundVector)) {
         bz5 converter = this.typeConverter;
         yh vector = (yh) converter.a.b(value);
         int size = vector.b();
         boolean clamped = false;

         for (int index = 0; index < size; index++) {
            if (vector.a(index) < lower.a(index) || vector.a(index) > upper.a(index)) {
               vector.e(dg0.k(vector.a(index), lower.a(index), upper.a(index)), index);
               clamped = true;
            }
         }

         // Converts back only when a component was replaced, so an in-range value keeps its
         // identity.
         if (clamped) {
            value = converter.b.b(vector);
         }
      }

      return value;
   }

   public final void reset() {
      th state = this.animationState;
      state.c.d();
      // Sets d to Long.MIN_VALUE and clears the state's vector through d().
      state.d = Long.MIN_VALUE;
      this.isRunning.setValue(false);
   }

   public final Object getCurrentValue() {
      return this.animationState.b.getValue();
   }

   /**
    * Runs an sg block under the mutex and drops its result: the caller gets either the suspension
    * marker or Unit.
    */
   public final Object runMutation(av0 continuation, Object target) {
      sg block = new sg(this, target, null, (byte) 0);
      Object result = ol3.a(this.mutatorMutex, block, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   public Animatable2(Object value, bz5 converter, Object threshold) {
      this.typeConverter = converter;
      this.initialValue = threshold;
      this.animationState = new th(converter, value, null, 60);
      this.isRunning = ez4.n(Boolean.FALSE);
      this.currentValue = ez4.n(value);
      this.mutatorMutex = new ol3();
      this.velocityTracker = new kd5(threshold);
      yh velocity = this.animationState.c;
      // There are four cases: uh, vh, wh, and everything else. Each selects a matching pair from
      // ga2, with the lower vector from e to h and the upper vector from a to d.
      boolean oneDimensional = velocity instanceof uh;
      yh bound;
      if (oneDimensional) {
         bound = ga2.e;
      } else if (velocity instanceof vh) {
         bound = ga2.f;
      } else if (velocity instanceof wh) {
         bound = ga2.g;
      } else {
         bound = ga2.h;
      }

      this.lowerBoundVector = bound;
      if (oneDimensional) {
         bound = ga2.a;
      } else if (velocity instanceof vh) {
         bound = ga2.b;
      } else if (velocity instanceof wh) {
         bound = ga2.c;
      } else {
         bound = ga2.d;
      }

      this.upperBoundVector = bound;
      // Both bounds start as the same objects as the defaults.
      this.lowerBound = this.lowerBoundVector;
      this.upperBound = this.upperBoundVector;
   }

   public Animatable2(Object value, bz5 converter, Object threshold, int defaults) {
      // Bit 4 of the mask drops the threshold to null.
      this(value, converter, (defaults & 4) != 0 ? null : threshold);
   }
}
