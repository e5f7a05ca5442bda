package org.webrtc;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for WebRTC's SurfaceTextureHelper (not on the class path): the static steps (renamed a, b, c, g)
 * that its handler thread runs for a texture that camera frames are drawn into.
 */
public class SurfaceTextureHelper {
    public final SurfaceTexture surfaceTexture;
    public boolean isQuitting;
    public boolean isTextureInUse;
    public boolean hasPendingTexture;
    public boolean released;
    public Object listener;

    public SurfaceTextureHelper(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /** Stops listening: frames are no longer delivered. */
    public static void a(SurfaceTextureHelper helper) {
        helper.listener = null;
    }

    /** Returns the frame's texture: released now if the helper is quitting. */
    public static void b(SurfaceTextureHelper helper) {
        helper.isTextureInUse = false;
        if (helper.isQuitting) {
            release(helper);
        }
    }

    /** Disposes: the texture is released now, or when its frame comes back. */
    public static void c(SurfaceTextureHelper helper) {
        helper.isQuitting = true;
        if (!helper.isTextureInUse) {
            release(helper);
        }
    }

    /** Forces a frame: the current texture counts as pending. */
    public static void g(SurfaceTextureHelper helper) {
        helper.hasPendingTexture = true;
    }

    private static void release(SurfaceTextureHelper helper) {
        if (!helper.released) {
            helper.released = true;
            helper.surfaceTexture.release();
        }
    }
}
