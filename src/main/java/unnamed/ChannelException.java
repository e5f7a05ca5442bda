/*
 * An exception type that carries an integer code alongside its message and cause.
 */
package unnamed;

public final class ChannelException extends CodedException {
   public ChannelException(String message, Exception cause, int code) {
      super(message, cause, code);
   }
}
