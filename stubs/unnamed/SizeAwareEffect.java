package unnamed;

/** Stand-in for Media3 effect's GlEffect as MediaUtils reads it: whether the effect leaves frames of a size unchanged (false unless said). */
public interface SizeAwareEffect extends EffectItem {
    default boolean isNoOp(int inputWidth, int inputHeight) {
        return false;
    }
}
