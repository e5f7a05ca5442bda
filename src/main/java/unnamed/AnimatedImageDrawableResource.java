/*
 * Wraps an AnimatedImageDrawable as a recyclable resource: get hands out the drawable, typed as
 * Drawable, getSize estimates its memory use, and recycle stops it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedImageDrawableResource implements RecyclableResource {
    public final AnimatedImageDrawable drawable;

    public AnimatedImageDrawableResource(AnimatedImageDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public final Object get() {
        return this.drawable;
    }

    @Override
    public final int getSize() {
        // Width times ARGB_8888 bytes per pixel times height, doubled; at 4 bytes per pixel a
        // 100x50 drawable counts 100*4*50*2 = 40000.
        return (this.drawable.getIntrinsicWidth() * AppUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * this.drawable.getIntrinsicHeight() * 2);
    }

    @Override
    public final void recycle() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }
}
