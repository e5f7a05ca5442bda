package unnamed;

/** The edit toolbar's state factories (rememberSaveable initial values); kind 22 makes the delete dialog's shown flag, false. */
public final class ByteHolder implements Action {
    public final byte kind;

    public ByteHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            return new MutableStateHolder(Boolean.FALSE);
        }
        throw new IllegalStateException("ByteHolder kind " + kind + " is not written");
    }
}
