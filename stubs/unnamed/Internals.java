package unnamed;

/** Stand-in for renamed library helpers merged under one name: Compose's composite-key-hash update and Guava's "at index" message. */
public final class Internals {
    private Internals() {
    }

    /** Updater.set(compositeKeyHash): set while inserting or when the remembered hash differs. */
    public static void setCompositeKeyHash(int hash, Composer composer, NodeUpdater setter, Composer applier) {
        if (composer.inserting || !Integer.valueOf(hash).equals(composer.rememberedValue())) {
            composer.updateRememberedValue(hash);
            applier.apply(hash, setter);
        }
    }

    /** The message prefix followed by the index, built in sb. */
    public static String buildMessage(int index, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(index);
        return sb.toString();
    }
}
