package unnamed;

/** Stand-in for the animation an AnimationScope (rh.a) runs, as read here: its type converter (b). */
public final class TypedAnimation {
    public final ExtractorConfig b;

    public TypedAnimation(ExtractorConfig b) {
        this.b = b;
    }
}
