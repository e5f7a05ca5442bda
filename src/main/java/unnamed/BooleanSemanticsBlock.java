package unnamed;

/**
 * Merged semantics blocks over one flag: kind 6 marks an icon button selected when the flag is set;
 * kind 5 describes the text panel's slider as rotation (flag set) or size; kind 7 marks a style preview
 * button selected when the flag is set.
 */
public final class BooleanSemanticsBlock implements ActionHandler {
    public final byte kind;
    public final boolean flag;

    public BooleanSemanticsBlock(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope) {
        SemanticsScope semantics = (SemanticsScope) scope;
        if (kind == 5) {
            SemanticsSetters.setDescription(semantics, flag ? "旋转" : "字号");
        } else {
            semantics.put(SemanticsKeys.SELECTED, flag);
        }
        return kotlin.Unit.INSTANCE;
    }
}
