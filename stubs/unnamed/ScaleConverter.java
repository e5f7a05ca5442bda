package unnamed;

/** Stand-in for Compose UI's FontScaleConverter: sp to dp and back. */
public interface ScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
