/*
 * Captures the arguments of one CallbackDispatcher.dispatch call so it can run later as a
 * Runnable, forwarding listener, sequence, code and cause unchanged.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
   public final CallbackDispatcher handler;
   public final ResultListener listener;
   public final long sequence;
   public final byte code;
   public final Throwable cause;

   public DeferredCallback(CallbackDispatcher handler, ResultListener listener, long sequence, int code, Throwable cause) {
      this.handler = handler;
      this.listener = listener;
      this.sequence = sequence;
      // The int code is narrowed to a byte, so only -128 to 127 survive intact; 200 would arrive
      // as -56.
      this.code = (byte)code;
      this.cause = cause;
   }

   @Override
   public final void run() {
      this.handler.dispatch(this.listener, this.sequence, this.code, this.cause);
   }
}
