package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose animation's TwoWayConverter: a value to an animation vector (float[]) and back. */
public final class ColorConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ColorConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
