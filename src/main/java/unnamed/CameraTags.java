/*
 * Builds two zd3 tags once at class load through Logger3.o, one typed for xm5 values and one for
 * Integer values.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraTags {
    public static final zd3 bundleTag;
    public static final zd3 useCaseStateTag;

    static {
        HashMap registry = zd3.c;
        bundleTag = Logger3.o(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(xm5.class), "camerax.tag_bundle");
        useCaseStateTag = Logger3.o(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.class), "use_case_camera_state.tag");
    }
}
