package unnamed;

/** Stand-in for Compose UI's density scope, the parent of the pointer-input and drawing scopes. */
public interface DrawScope extends Density {
    // Density's conversions under the names the pointer-input coroutine (DensityContinuation) overrides.
    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default long pxToSp(float px) {
        return toSpLong(px);
    }

    default float pxToDp(float px) {
        return toDpFromFloatPx(px);
    }

    default float intToDp(int px) {
        return toDpFromPx(px);
    }

    default float spToDp(long sp) {
        return toDpFromSp(sp);
    }

    default float spToPx(long sp) {
        return toPx(sp);
    }

    default long dpSizeToSize(long dpSize) {
        return toSpFromDp(dpSize);
    }

    default long sizeToDpSize(long size) {
        return toDpSize(size);
    }

    default long dpToSp(float dp) {
        return toSpFloat(dp);
    }
}
