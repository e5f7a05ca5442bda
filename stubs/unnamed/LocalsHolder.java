package unnamed;

/** Stand-in for Compose UI's LocalLayoutDirection under a renamed holder: its value is a tv2 (Ltr unless provided). */
public final class LocalsHolder {
    public static final LocalKey LocalLayoutDirection = new LocalKey() {
        @Override
        public Object defaultValue() {
            return tv2.Ltr;
        }
    };

    private LocalsHolder() {
    }
}
