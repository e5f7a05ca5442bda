/*
 * Holds five fixed content slots for the music panel, each a ContentSlot wrapping a Slot whose
 * kind picks what it draws. The fields are created once when the class loads, so every caller
 * shares the same instances. Each Slot draws its piece into the Composer it is given and returns
 * Unit.
 */
package unnamed;

/** The music panel's fixed slot contents (Compose's ComposableSingletons for it): close and import and retry buttons, search label and placeholder. */
public final class PanelSlots {
    /**
     * Kind 0 draws the close icon; kinds 1 to 4 each draw one fixed text, matched to the field
     * names in order.
     */
    public static final ContentSlot closeButtonContent = new ContentSlot(-1184016357, false, new Slot((byte) 0));
    public static final ContentSlot importButtonContent = new ContentSlot(-1589187108, false, new Slot((byte) 1));
    public static final ContentSlot retryButtonContent = new ContentSlot(1404545411, false, new Slot((byte) 2));
    public static final ContentSlot searchLabel = new ContentSlot(-704312581, false, new Slot((byte) 3));
    public static final ContentSlot searchPlaceholder = new ContentSlot(1728468452, false, new Slot((byte) 4));

    private PanelSlots() {
    }

    /** One slot's content by kind: 0 the close icon, 1 to 4 the texts. */
    static final class Slot implements ComposableContent {
        final byte kind;

        Slot(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Any kind other than 0 to 3 falls to the default branch, so kind 4 and any
            // out-of-range value draw the same text.
            switch (kind) {
                case 0:
                    Icon2.render(QueueHelper.closeIcon(), "\u5173\u95ed", null, 0L, c, 48, 12);
                    break;
                case 1:
                    Dialog2.text("\u5bfc\u5165", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                case 2:
                    Dialog2.text("\u91cd\u8bd5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                case 3:
                    Dialog2.text("\u641c\u7d22\u97f3\u4e50", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                default:
                    Dialog2.text("\u6b4c\u66f2\u540d\u6216\u6b4c\u624b", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0,
                            262142);
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
