/*
 * Holds suspension state for a coroutine inside MessageSink.send; resuming records the result and
 * re-enters send with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumableContinuation extends ContinuationImpl {
   
	public Object value;
	public int state;
	public final MessageSink owner;
	public List items;
	public PendingItem pending;
	public int index;
	public int count;
	
	public ResumableContinuation(final MessageSink owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
   public final Object invokeSuspend(Object result) {
      value = result;
      // Setting the top bit flags that send is being re-entered from a resume.
      state |= -2147483648;
      return owner.send(null, this);
   }
}
