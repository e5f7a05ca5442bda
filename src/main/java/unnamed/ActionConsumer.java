/*
 * Adapts a fixed target, source and callback into a value consumer. accept casts its argument to
 * an ActionReceiver and forwards the target's first and second parts, the source and the callback
 * to one of two receiver methods, chosen by kind.
 */
package unnamed;

public final class ActionConsumer implements ValueConsumer {
   public final byte kind;
   public final ActionTarget target;
   public final ActionSource source;
   public final ActionCallback callback;

   public ActionConsumer(ActionTarget target, ActionSource source, ActionCallback callback, byte kind) {
      this.kind = kind;
      this.target = target;
      this.source = source;
      this.callback = callback;
   }

   @Override
   public final void accept(Object it) {
      byte kind = this.kind;
      ActionCallback callback = this.callback;
      ActionSource source = this.source;
      ActionTarget target = this.target;
      ActionReceiver handler = (ActionReceiver) it;
      // Kind 0 selects handleFirst, and every other byte value falls through to handleSecond.
      switch (kind) {
         case 0:
            handler.handleFirst(target.first, target.second, source, callback);
            return;
         default:
            handler.handleSecond(target.first, target.second, source, callback);
            return;
      }
   }
}
