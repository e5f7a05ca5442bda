package unnamed;

/**
 * Stand-in for Media3's GlTextureInfo as the renamed copy names it: a frame texture handed between
 * processing stages, known by its texture id a.
 */
public final class DecoderOutput {
    public final int a;

    public DecoderOutput(int a) {
        this.a = a;
    }
}
