package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for CameraX's MutableOptionsBundle: an options bundle that options can be added to. */
public final class nk3 extends yu3 {
    public nk3() {
        super(new LinkedHashMap());
    }

    /** Sets the option's value, replacing any earlier one. */
    public void insertOption(Object option, Object value) {
        this.options.put(option, value);
    }

    /** Drops the option and its value, if set (removeOption). */
    public void u(Object option) {
        this.options.remove(option);
    }

    /** A new empty bundle. */
    public static nk3 j() {
        return new nk3();
    }
}
