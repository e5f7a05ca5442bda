/*
 * A flow stage that writes each emitted value into a Compose MutableState and completes at once
 * with Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueSetter implements DataFlowStage {
   
   public final MutableState target;
   public final byte kind;
   
   public ValueSetter(final MutableState target, final byte kind) {
      this.kind = kind;
      this.target = target;
   }
	
	@Override
	public final Object emit(Object value, Continuation continuation) {
		// Both branches do the same thing, so kind has no effect on the result.
		switch(kind) {
			case 0:
				target.setValue(value);
				return Unit.INSTANCE;
			default:
				target.setValue(value);
				return Unit.INSTANCE;
		}
	}
}
