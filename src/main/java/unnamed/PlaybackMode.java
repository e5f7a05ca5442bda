package unnamed;

/** Which player the editor's preview session plays through: a fast player for one clip, or the composition player. */
public enum PlaybackMode {
    FAST_SINGLE_CLIP,
    COMPOSITION
}
