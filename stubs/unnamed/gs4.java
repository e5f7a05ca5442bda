package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

/** Stand-in for Media3's RTSP keep-alive monitor (renamed gs4): sends OPTIONS every interval once started (c) on its handler (a). */
public final class gs4 implements Runnable {
    public final Handler a;
    public boolean c;
    public final hs4 client;
    public final long intervalMs;

    public gs4(hs4 client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
        this.a = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    @Override
    public void run() {
        client.f.u(client.f.o(4, client.j, Collections.emptyMap(), client.g));
        a.postDelayed(this, intervalMs);
    }
}
