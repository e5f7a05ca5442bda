package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a renamed video output (pc5): g the current texture, h its surface, a the listeners told of a new surface. */
public final class pc5 {
    public static int l;
    public SurfaceTexture g;
    public Surface h;
    public final Object a = new CopyOnWriteArrayList<lq1>();
}
