/*
 * Cancellation-type exception whose message embeds the timeout in milliseconds and which records
 * no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
   public WaitTimeoutException(long timeoutMs) {
      super(StringUtils.concat(timeoutMs, "Timed out waiting for ", " ms"));
   }

   @Override
   public final Throwable fillInStackTrace() {
      // Stores the shared empty trace instead of capturing frames, so creating one is cheap and
      // its trace is always empty.
      this.setStackTrace(ProgressUtils.EMPTY_STACK_TRACE);
      return this;
   }
}
