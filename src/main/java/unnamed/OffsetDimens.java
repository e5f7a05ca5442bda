package unnamed;

/** The timeline's touch sizes in dp: size is the width of a clip edge's touch zone. */
public final class OffsetDimens {
    public static final float size = 24.0f;

    private OffsetDimens() {
    }
}
