package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The detectDarkMode functions of system bar styles (resources -> whether the bar sits over dark
 * content), merged into one class: kind 11 is the dark style's, always true (the video editor
 * draws on black). Kinds not written yet throw.
 */
public final class BarStyleFunction implements Function1 {
    public final byte kind;

    public BarStyleFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resources) {
        switch (kind) {
            case 11:
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("BarStyleFunction kind " + kind + " is not written");
        }
    }
}
