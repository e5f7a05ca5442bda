package androidx.camera.video.internal.compat.quirk;

/** Stand-in for CameraX's device quirk of this name (CameraX isn't on the class path): present only on devices that have it. */
public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
