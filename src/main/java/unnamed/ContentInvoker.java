/*
 * Deferred recomposition callback: it captures every argument of one SlotContent.compose call and
 * replays that call when invoked, so the same content can be drawn again with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final ContentState state;
   public final ModifierChain modifier;
   public final boolean enabled;
   public final ButtonColors colors;
   public final Holder primaryHolder;
   public final Holder secondaryHolder;
   public final ContentSlot primarySlot;
   public final ContentSlot secondarySlot;
   public final ContentSlot tertiarySlot;
   public final int changed;

   public ContentInvoker(ContentState state, ModifierChain modifier, boolean enabled, ButtonColors colors, Holder primaryHolder, Holder secondaryHolder, ContentSlot primarySlot, ContentSlot secondarySlot, ContentSlot tertiarySlot, int changed) {
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.primaryHolder = primaryHolder;
      this.secondaryHolder = secondaryHolder;
      this.primarySlot = primarySlot;
      this.secondarySlot = secondarySlot;
      this.tertiarySlot = tertiarySlot;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object scope, Object changedFlags) {
      // The first argument carries the scope for this run and must be an ActionState, or the cast
      // throws.
      ActionState actionState = (ActionState)scope;
      // Sets bit 0 of the stored changed mask before normalising it, e.g. changed 4 becomes 5
      // before updateChangedFlags; the second invoke argument is not used.
      int flags = CoroutineUtils2.updateChangedFlags(this.changed | 1);
      SlotContent.compose(this.state, this.modifier, this.enabled, this.colors, this.primaryHolder, this.secondaryHolder, this.primarySlot, this.secondarySlot, this.tertiarySlot, actionState, flags);
      return Unit.INSTANCE;
   }
}
