/*
 * Stores the arguments of one composable call and replays them when the composer asks for it. k
 * casts its first argument to the Composer, null-checks the second and re-invokes h76.b with the
 * stored text state, modifier chain, options and flags. The defaults bitmask is narrowed to a byte
 * when stored, so only its low eight bits survive.
 */
package unnamed;

public final class ComposeCallWrapper implements s62 {
    public final c62 textState;
    public final ModifierChain textStyle;
    public final boolean singleLine;
    public final Object keyboardOptions;
    public final Object visualTransformation;
    public final s62 content;
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposeCallWrapper(c62 textState, ModifierChain textStyle, boolean singleLine, Object keyboardOptions, Object visualTransformation, s62 content, int changedFlags, int defaultFlags) {
        this.textState = textState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object k(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The stored changed flags have their low bit set before normalization, so the replay uses
        // them rather than the integer the composer passes in, which is only null-checked.
        int flags = CoroutineUtils2.updateChangedFlags(this.changedFlags | 1);
        h76.b(this.textState, this.textStyle, this.singleLine, this.keyboardOptions, this.visualTransformation, this.content, composer, flags, this.defaultFlags);
        return u16.a;
    }
}
