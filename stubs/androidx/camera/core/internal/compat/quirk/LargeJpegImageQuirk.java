package androidx.camera.core.internal.compat.quirk;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for CameraX's LargeJpegImageQuirk (CameraX isn't on the class path): the device models
 * known to write oversized JPEGs ({@code a}, upper case; CameraX's own list isn't available here,
 * so it starts empty) and the check for other affected devices ({@code e}).
 */
public final class LargeJpegImageQuirk {
    public static final Set<String> a = new HashSet<>();
    /** Upper-case models of other brands known to be affected; empty here. */
    public static final Set<String> otherModels = new HashSet<>();

    public static boolean e() {
        return otherModels.contains(android.os.Build.MODEL.toUpperCase(java.util.Locale.US));
    }
}
