/*
 * Declares shared composition locals that the static initializer creates once, in order, each from
 * a default factory chosen by a byte, plus a typography key taken from LocalKeys.
 * throwMissingLocal always throws an IllegalStateException that names the local.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final ProvidableLocal localA;
    public static final ProvidableLocal localB;
    public static final StaticLocal localC;
    public static final ProvidableLocal localD;
    public static final ProvidableLocal localE;
    public static final ProvidableLocal localF;
    public static final Object localTypography = LocalKeys.LOCAL;

    /**
     * Example: "LocalFoo" throws with the message "CompositionLocal LocalFoo not present".
     */
    public static final void throwMissingLocal(String localName) {
        throw new IllegalStateException(("CompositionLocal " + localName + " not present").toString());
    }

    static {
         LocalDefaultFactory providerForA = new LocalDefaultFactory((byte) 2);
 
         // localA is the only ProvidableLocal built with selector 0; localB, localD, localE and
         // localF use 1. localC is a StaticLocal with its own factory class.
         localA = new ProvidableLocal(providerForA, (byte) 0);
         LocalDefaultFactory providerForB = new LocalDefaultFactory((byte) 3);
 
         localB = new ProvidableLocal(providerForB, (byte) 1);
         StaticDefaultFactory staticProvider = new StaticDefaultFactory((byte) 6);
 
         localC = new StaticLocal(staticProvider);
         LocalDefaultFactory providerForD = new LocalDefaultFactory((byte) 4);
 
         localD = new ProvidableLocal(providerForD, (byte) 1);
         LocalDefaultFactory providerForE = new LocalDefaultFactory((byte) 5);
 
         localE = new ProvidableLocal(providerForE, (byte) 1);
         LocalDefaultFactory providerForF = new LocalDefaultFactory((byte) 6);
 
         localF = new ProvidableLocal(providerForF, (byte) 1);
     }
}
