package androidx.camera.camera2.compat.quirk;

/** Stand-in for CameraX's camera2 device quirk of this name (CameraX isn't on the class path): present only on devices that have it. */
public final class SmallDisplaySizeQuirk {
}
