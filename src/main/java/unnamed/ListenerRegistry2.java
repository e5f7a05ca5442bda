/*
 * Fans each mn4 callback out to every registered listener, running each call on the executor that
 * listener registered with. register and unregister change listeners under its monitor and then
 * republish snapshot through i83.Y. Each dispatch reads the volatile snapshot once and iterates it
 * without locking. The order and thread of delivery across listeners therefore depend on the
 * individual executors.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ListenerRegistry2 implements mn4 {
    /**
     * The mutable registration map; writers guard it with its own monitor.
     */
    public final LinkedHashMap listeners = new LinkedHashMap();
    /**
     * Starts as qk1.a and is replaced on every register and unregister; dispatchers read only this
     * field.
     */
    public volatile java.util.Map snapshot = qk1.a;

    @Override
    public final void dispatchEvent(final zn4 event, final long gpsTimeNs, final int packetSize, final int num) {
        java.util.Iterator it = ((java.util.Set) snapshot.entrySet()).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            final mn4 listener = (mn4) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.dispatchEvent(event, gpsTimeNs, packetSize, num));
        }
    }


    /**
     * A null executor fails with NullPointerException first; a listener already present in
     * snapshot causes IllegalStateException.
     */
    public final void register(mn4 listener, k9 executor) {
        executor.getClass();
        if (this.snapshot.containsKey(listener)) {
            String message = (Object) listener + " was already registered!";
            throw new IllegalStateException(message.toString());
        } else {
            synchronized (listeners) {
                listeners.put(listener, executor);
                // Republishing after each put lets dispatchers see the new listener without taking
                // the lock.
                snapshot = i83.Y(listeners);
            }
        }
    }

    @Override
    public final void e(zn4 info) {
        // A null event throws NullPointerException before any listener is called.
        info.getClass();
        java.util.Iterator it = ((java.util.Set)snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new ActionRunnable(player, info, (byte) 2));
        }

    }

    @Override
    public final void f(zn4 eventTime, long discontinuityPositionMs, FrameMetadata videoSize) {
        eventTime.getClass();
        java.util.Iterator it = ((java.util.Set<Map.Entry>)snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new wn0(player, eventTime, discontinuityPositionMs, videoSize, (byte) 1));
        }

    }

    /**
     * Removing a listener that was never added still republishes snapshot.
     */
    public final void unregister(mn4 listener) {
        listener.getClass();
        synchronized(this.listeners) {
            this.listeners.remove(listener);
            this.snapshot = i83.Y(this.listeners);
        }
    }

    @Override
    public final void i(zn4 eventTime) {
        eventTime.getClass();
        java.util.Iterator it = ((java.util.Set)snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new ActionRunnable(player, eventTime, (byte) 1));
        }

    }

    @Override
    public final void k(zn4 eventTime, long durationUs) {
        eventTime.getClass();
        Iterator iterator = ((java.util.Set)this.snapshot.entrySet()).iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new h80(player, eventTime, durationUs, (byte) 1));
        }

    }

    @Override
    public final void l(zn4 libVersion) {
        libVersion.getClass();
        java.util.Iterator it = ((java.util.Set)this.snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            final zn4 libVersion2 = libVersion;
            ((Executor)entry.getValue()).execute(new ActionRunnable(player, libVersion2, (byte) 0));
        }

    }

    @Override
    public final void p(zn4 packetInfo, long trackBelow, long otherTrack) {
        packetInfo.getClass();

        java.util.Iterator it = ((java.util.Set)this.snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new wp(player, packetInfo, trackBelow, otherTrack, (byte) 1));
        }

    }

    @Override
    public final void u(zn4 eventTime, long totalBytesLoaded, zb loadEventInfo) {

        // Unlike e, f, i, k, l, p and z, the methods dispatchEvent, u, v and y do not null-check
        // their event.
        Iterator it = ((java.util.Set)this.snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            // u and y both use un0, with tags 1 and 0; f and v likewise share wn0, with tags 1 and
            // 0.
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new un0(player, eventTime, totalBytesLoaded, loadEventInfo, (byte) 1));
        }

    }

    @Override
    public final void v(zn4 eventTime, long timestamp, un4 info) {

        java.util.Iterator it = ((java.util.Set)this.snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new wn0(player, eventTime, timestamp, info, (byte) 0));
        }
    }
    @Override
    public final void y(zn4 eventTime, long totalBytesLoaded, zb loadEventInfo) {

        java.util.Iterator it = ((java.util.Set)this.snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new un0(player, eventTime, totalBytesLoaded, loadEventInfo, (byte) 0));
        }

    }
    @Override
    public final void z(StreamRequest volume) {
        volume.getClass();

        java.util.Iterator it = ((java.util.Set)this.snapshot.entrySet()).iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            final mn4 player = (mn4)entry.getKey();
            ((Executor)entry.getValue()).execute(new qa(player, volume, (byte) 23));
        }

    }
}
