package unnamed;

/** Stand-in for Compose's CompositionImpl as the recomposer reads it: its slot table. */
public final class CompositionRef {
    public final Slots slotTable = new Slots();

    /** Stand-in for Compose's SlotTable: the slots of every group. */
    public static final class Slots {
        public Object[] slots = new Object[0];
    }
}
