/*
 * A two-argument callback that re-runs one of five view functions with the captured modifier
 * chain, content slot and flag bits. The stored action code picks which function runs. The first
 * argument is the composer, and the second is only null- and type-checked.
 */
package unnamed;

public final class RecomposeAction2 implements BiCallback {
    public final byte action;
    public final int index;
    public final ModifierChain modifier;
    public final ContentSlot slot;

    public RecomposeAction2(ModifierChain modifierChain, ContentSlot contentSlot, int i, byte b) {
        this.action = b;
        this.modifier = modifierChain;
        this.slot = contentSlot;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = action;
        ModifierChain modifierChain = modifier;
        ContentSlot contentSlot = slot;
        int i = index;
        ActionState composer = (ActionState) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                // i | 1 forces the lowest bit on before updateChangedFlags; for example, captured
                // flags 6 become 7. Every branch applies the same transformation.
                ContentViews.primary(modifierChain, contentSlot, composer, CoroutineUtils2.updateChangedFlags(i | 1));
                break;
            case 1:
                ContentViews.secondary(modifierChain, contentSlot, composer, CoroutineUtils2.updateChangedFlags(i | 1));
                break;
            case 2:
                SlotViews.body(modifierChain, contentSlot, composer, CoroutineUtils2.updateChangedFlags(i | 1));
                break;
            case 3:
                ChainViews.header(modifierChain, contentSlot, composer, CoroutineUtils2.updateChangedFlags(i | 1));
                break;
            // Any action code other than 0 to 3 runs the footer function.
            default:
                ChainViews.footer(modifierChain, contentSlot, composer, CoroutineUtils2.updateChangedFlags(i | 1));
                break;
        }
        // Returns the shared unit value whichever function ran.
        return UnitValue.INSTANCE;
    }
}
