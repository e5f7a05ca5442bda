package unnamed;

/** The chroma key of a blended boundary, or null; unkeyed when the two clips' keys differed, so the blend is left unkeyed. */
public final class ChromaKeyResolution {
    public final ChromaKey chromaKey;
    public final boolean unkeyed;

    public ChromaKeyResolution(ChromaKey chromaKey, boolean unkeyed) {
        this.chromaKey = chromaKey;
        this.unkeyed = unkeyed;
    }
}
