/*
 * Runs one of many small deferred actions chosen by a kind byte, so a single Runnable type can
 * carry two untyped arguments to whatever executor, handler or thread should run them. The
 * constructor only stores the two objects and the kind. run switches on the kind, casts both
 * arguments to the types that case expects, and either handles them inline or calls a private
 * helper. Several cases create new instances of this class to move work elsewhere: a capture
 * request's callbacks go to its session executor as kinds 8, 27 and 28, and sockets accepted in
 * kind 19 go to the server executor as kind 20. Any throwable leaves run unchanged through
 * rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Surface;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchRunnable2 implements Runnable {
    public final Object primary;
    public final Object secondary;
    /**
     * Picks the case in run. Kinds 0 to 28 each have their own case, and any other value, negative
     * bytes included, takes the default case. The two arguments must therefore be the types that
     * case casts them to.
     */
    public final byte kind;

    public DispatchRunnable2(Object o1, Object o2, byte kind) {
        this.kind = kind;
        this.primary = o1;
        this.secondary = o2;
    }

    // helpers
    private final void dispatchToListener() {
        ((Dispatcher) ((lj0) primary).c).sink.dispatch((DispatchedEvent) secondary);
    }

    /**
     * Reads the consumer from the AtomicReference when the task runs, not when it is built, so
     * whichever consumer is set at that moment receives the wrapped payload.
     */
    private final void emitToSink() {
        ((ValueConsumer) ((AtomicReference) secondary).get())
            .accept(new PayloadEvent(((Payload) primary)));
    }

    /**
     * The same object is cast twice, so the first argument must be both a SourceHolder and a
     * FlowHolder.
     */
    private final void deliverEvent() {
        SourceHolder sh = (SourceHolder) primary;
        FlowHolder fh = (FlowHolder) sh;
        fh.deliver((FlowItem) secondary);
    }

    /**
     * Unregisters a listener. Once none are left and the session is not stopped, the session is
     * updated to its current state with both flags false. Removing a listener that is not in the
     * set still runs the emptiness check, so an empty, running session is updated again on every
     * such call.
     */
    private final void removeAndMaybeStop() {
        Session s = (Session) primary;
        Listener l = (Listener) secondary;
        // getClass() acts as a null check: it throws NullPointerException before the listener set
        // is touched.
        s.getClass();
        String ignored = f56.a;
        Set<Listener> set = s.listeners;
        set.remove(l);
        boolean empty = set.isEmpty();
        if (empty && !s.stopped) {
            s.updateState(s.currentState(), false, false);
        }
    }

    /**
     * Null-checks the result, then runs the first callback held in the session's config; the
     * result itself is not passed to that callback.
     */
    private final void finishCapture() {
        pt session = (pt) primary;
        s42 result = (s42) secondary;
        ProjectConfig pc = session.d;
        c62 a = (c62) pc.first;
        result.getClass();
        a.a();
    }

    /**
     * Reached through kind 4, which posts the failure here on the session executor; it is passed
     * to the second callback in the config.
     */
    private final void reportFailure() {
        pt session = (pt) primary;
        lj2 error = (lj2) secondary;
        ProjectConfig pc = session.d;
        e62 handler = (e62) pc.second;
        handler.b(error);
    }

    private final void removeRequest() {
        bn5 holder = (bn5) primary;
        eo4 req = (eo4) secondary;
        holder.e.remove(req);
    }

    private final void reportError() {
        ErrorSink sink = (ErrorSink) primary;
        Exception e = (Exception) secondary;
        sink.onError(e);
    }

    /**
     * Applies a batch of track renames. For each entry whose old name is known and whose new name
     * is not, every place gets a new URI paired with its old one, and the registry element found
     * through the old URI is also filed under the new URI and the new name.
     */
    private final void applyTrackUpdate() {
        dd3 handle = (dd3) primary;
        zf5 result = (zf5) secondary;
        bg1 session = (bg1) ((u21) handle.b).f;
        session.getClass();
        af2 tracker = (af2) session.b;
        j73.E(tracker.k);
        ImmutableList updated = result.e;
        HashSet known = tracker.h;
        ListIterator lit = updated.listIterator(0);
        while (lit.hasNext()) {
            xf5 t = (xf5) lit.next();
            String oldName = t.a;
            yf5 newSel = t.c;
            String newName = t.b;
            // Field a is the old name, b the new name and c the selection. Because the new name is
            // added to known below, a later entry for the same new name is skipped.
            if (known.contains(oldName) && !known.contains(newName)) {
                ElementListBuilder added = new ElementListBuilder(4);
                ElementListBuilder removed = new ElementListBuilder(4);
                ImmutableList places = tracker.d;
                gm2 subs = newSel.c;
                int size = places.size();
                int pi = 0;
                while (pi < size) {
                    Object o = places.get(pi);
                    pi++;
                    xf2 p = (xf2) o;
                    // Looks up the place's URI under the old name; the getClass call below fails
                    // fast if the place has none.
                    Uri oldU = (Uri) p.b.get(oldName);
                    String namedTrack = p.a.b;
                    oldU.getClass();
                    Uri nu;
                    // An explicit URI in the selection's map, keyed by the place's name, takes
                    // precedence; otherwise the new URI is derived from the old URI and the
                    // selection.
                    if (subs.containsKey(namedTrack)) {
                        nu = (Uri) subs.get(namedTrack);
                        nu.getClass();
                    } else {
                        nu = af2.b(oldU, newSel).build();
                    }
                    // added and removed are appended together here, so index i in one pairs with
                    // index i in the other; the registry loop below depends on that pairing.
                    if (nu != null) {
                        added.b(nu);
                        removed.b(oldU);
                    }
                }
                af2.d(t, tracker.e, added, removed);
                af2.d(t, tracker.f, added, removed);
                af2.d(t, tracker.g, added, removed);

                known.add(newName);
                ar4 reg = tracker.b;
                RegularImmutableList a = added.g();
                RegularImmutableList rmed = removed.g();
                HashMap byId = ((s51) reg.b).d;
                // Pairs are matched by index below, so both lists are expected to have the same
                // length.
                j73.E(a.length == rmed.length);
                for (int i = 0; i < a.length; i++) {
                    // The element is found by its old URI. The old key stays in byId, and the new
                    // URI is added as a second key for the same element.
                    r51 el = (r51) byId.get(rmed.get(i));
                    el.getClass();
                    Uri newEnd = (Uri) a.get(i);
                    el.a.b.put(newName, newEnd);
                    HashMap index = el.b;
                    q51 gi = (q51) index.get(newEnd);
                    // If the new URI is already indexed, the new name is added to that entry's
                    // names instead of creating a second entry.
                    if (gi == null) {
                        index.put(newEnd, new q51(el.d, newEnd, newName));
                    } else {
                        gi.b.add(newName);
                    }
                    byId.put(newEnd, el);
                }
            }
        }
        // Stored after every entry is processed, and e is then called. This also happens when the
        // batch is empty or every entry was skipped.
        tracker.m = result.d;
        tracker.e(-9223372036854775807L);
    }

    /**
     * SplitExportStallReporter posts this kind with its stall or timeout text; here the message is
     * wrapped in an IllegalStateException for the handler.
     */
    private final void failWith() {
        e62 handler = (e62) primary;
        String msg = (String) secondary;
        handler.b(new IllegalStateException(msg));
    }

    private final void acceptResult() {
        ResultHolder rh = (ResultHolder) primary;
        Event ev = (Event) secondary;
        rh.consumer.accept(ev);
    }

    private final void postBitmap() {
        ThumbnailTarget t = (ThumbnailTarget) primary;
        Bitmap bmp = (Bitmap) secondary;
        t.showBitmap(bmp);
    }

    /**
     * Accept loop for kind 19. It runs on the calling thread until the server socket is closed.
     * Each accepted client is served on the server executor as kind 20, so this loop returns to
     * accept straight away.
     */
    private final void acceptConnections() {
        ServerSocket socket = (ServerSocket) primary;
        StreamServer server = (StreamServer) secondary;
        while (true) {
            if (socket.isClosed()) {
                break;
            }
            Socket sock = null;
            try {
                sock = socket.accept();
                ((ExecutorService) server.executor).execute(new DispatchRunnable2(server, sock, (byte)20));
            } catch (Throwable t) {
                // keep accepting until the socket is closed
                if (sock != null) {
                    // Only a socket that was actually accepted is closed here. A failure inside
                    // accept leaves sock null, and the loop then checks isClosed again; this is
                    // how closing the server socket ends the loop.
                    try {
                        sock.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * Serves one client on an executor thread. Any throwable, including the NullPointerException
     * from a null socket, is discarded, so it never propagates out of the worker.
     */
    private final void handleClient() {
        StreamServer server = (StreamServer) primary;
        Socket sock = (Socket) secondary;
        try {
            sock.getClass();
            server.handleConnection(sock);
        } catch (Throwable t) {
            // swallow
        }
    }

    /**
     * Swaps in a new texture. A Surface is built over it, both fields are replaced, and every
     * listener is pointed at the new Surface. Only then are the previous texture and Surface
     * released, so listeners have moved off the old Surface before it goes away. On the first call
     * both previous fields are null and nothing is released.
     */
    private final void setSurfaceTexture() {
        pc5 vr = (pc5) primary;
        SurfaceTexture st = (SurfaceTexture) secondary;
        int ignored = pc5.l;
        SurfaceTexture prevSt = vr.g;
        Surface prevSurf = vr.h;
        Surface newSurf = new Surface(st);
        vr.g = st;
        vr.h = newSurf;
        CopyOnWriteArrayList<lq1> ls = (CopyOnWriteArrayList<lq1>) vr.a;
        for (lq1 lq : ls) {
            lq.a.c1(newSurf);
        }
        if (prevSt != null) {
            prevSt.release();
        }
        if (prevSurf != null) {
            prevSurf.release();
        }
    }

    @Override
    public final void run() {
        // The whole switch sits in a try so that any throwable, checked ones included, can leave
        // run through rethrow, since Runnable.run cannot declare checked exceptions.
        try {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 reply to a method call, with a map and with a file path
                // respectively.
                MethodResult pr = (MethodResult) primary;
                pr.success((Map) secondary);
                return;
            }
            case 1: {
                MethodResult pr = (MethodResult) primary;
                pr.success(((File) secondary).getPath());
                return;
            }
            case 2: {
                // Kinds 2 to 4 are callbacks for one capture request. Each logs the request id,
                // does nothing further when the request state's g flag is set, and otherwise
                // forwards the value to the session's executor c as a new task.
                rd4 req = (rd4) primary;
                Bitmap pv = (Bitmap) secondary;
                k06.F("ProcessingRequest",
                    "onPostviewBitmapAvailable: request ID = " + req.a);
                eo4 state = req.h;
                vz4.i();
                if (state.g) {
                    return;
                }
                pt session = state.a;
                session.c.execute(new DispatchRunnable2(session, pv, (byte)8));
                return;
            }
            case 3: {
                rd4 req = (rd4) primary;
                s42 res = (s42) secondary;
                k06.F("ProcessingRequest",
                    "onFinalResult(OutputFileResults): request ID = " + req.a);
                eo4 state = req.h;
                vz4.i();
                if (state.g) {
                    return;
                }
                // As the message says, a final result or failure is accepted only after the
                // state's capture future c.b is done; state.a() runs before the value is
                // forwarded.
                ic3.w("onImageCaptured() must be called before onFinalResult()",
                    state.c.b.isDone());
                state.a();
                pt session = state.a;
                session.c.execute(new DispatchRunnable2(session, res, (byte)28));
                return;
            }
            case 4: {
                rd4 req = (rd4) primary;
                lj2 err = (lj2) secondary;
                k06.h0("ProcessingRequest",
                    "onProcessFailure: request ID = " + req.a, err);
                eo4 state = req.h;
                vz4.i();
                if (state.g) {
                    return;
                }
                ic3.w("onImageCaptured() must be called before onFinalResult()",
                    state.c.b.isDone());
                state.a();
                vz4.i();
                pt session = state.a;
                session.c.execute(new DispatchRunnable2(session, err, (byte)27));
                return;
            }
            case 5: {
                re4 re = (re4) primary;
                lx4 req = (lx4) secondary;
                re.E(req);
                return;
            }
            // Recording loop for one audio session. Setup opens the audio source and the selected
            // encoder, stores the source in ri.h and counts the latch down so the thread that
            // started it can continue; reading continues while ri.a() returns true.
            case 6: {
                ri4 ri = (ri4) primary;
                CountDownLatch latch = (CountDownLatch) secondary;
                ph2 muxer = null;
                yw3 audioSource = null;
                try {
                    yx3 r = q11.p(ri.a, ri);
                    ph2 selected = (ph2) r.a;
                    MediaFormat audioFmt = (MediaFormat) r.b;
                    audioSource = new yw3(ri.a, audioFmt);
                    audioSource.b.startRecording();
                    // the encoder is only handed to the cleanup once setup has completed
                    muxer = selected;
                    muxer.c();
                    ri.h = audioSource;
                    ri.b();
                    // Released as soon as recording starts. The finally block counts down again so
                    // that a waiter is also freed when setup throws; a countDown on a latch
                    // already at zero has no effect.
                    latch.countDown();
                    while (ri.a()) {
                        // While g is set and flag d is true, the loop reports PAUSE and blocks in
                        // e.acquire(), then checks both conditions again once that call returns.
                        boolean stop = ri.g != null && ri.d.get();
                        if (stop) {
                            ri.b.a.Y(qi4.PAUSE);
                            ri.e.acquire();
                            continue;
                        }
                        byte[] audio = audioSource.a();
                        // Empty reads are skipped, so the encoder only receives non-empty buffers.
                        if (audio.length != 0) {
                            muxer.b(audio);
                        }
                    }
                } catch (Exception ex) {
                    // Errors from setup or recording go to ri.b; the cleanup in finally still
                    // runs.
                    ri.b.g(ex);
                } finally {
                    latch.countDown();
                    ri.h = null;
                    // ri.h is cleared before cleanup so the finished source is no longer reachable
                    // through ri; c receives whatever was created, which may be null if setup
                    // failed.
                    ri.c(audioSource, muxer);
                }
                return;
            }
            case 7: {
                // Moves the Runnable onto the given Executor.
                Executor exec = (Executor) primary;
                Runnable r = (Runnable) secondary;
                exec.execute(r);
                return;
            }
            case 8: {
                bt target = (bt) primary;
                sl6 c = (sl6) secondary;
                target.j.accept(c);
                return;
            }
            case 9: {
                kd4 body = (kd4) primary;
                byte[] bytes = (byte[]) secondary;
                MethodResult result = (MethodResult) body.b;
                // Kinds 9 to 11 reply only when the stored result is non-null. Kind 11 sends the
                // error code "-1" with the exception's message, and the exception itself as the
                // details.
                if (result != null) {
                    result.success(bytes);
                }
                return;
            }
            case 10: {
                vi4 cam = (vi4) primary;
                qi4 st = (qi4) secondary;
                MethodResult result = (MethodResult) cam.a;
                if (result != null) {
                    // The reply is the state's a field cast to int.
                    result.success((int) st.a);
                }
                return;
            }
            case 11: {
                vi4 cam = (vi4) primary;
                Exception e = (Exception) secondary;
                MethodResult result = (MethodResult) cam.a;
                if (result != null) {
                    result.error("-1", e.getMessage(), e);
                }
                return;
            }
            case 12: {
                lj an = (lj) primary;
                Typeface tf = (Typeface) secondary;
                an.o(tf);
                return;
            }
            // Handles one RTSP message split into lines. A first line that matches the status
            // pattern is a response to an earlier request; anything else is treated as a request
            // from the server. Header lines run from the second line up to the first empty line,
            // and the body follows it, so that empty line must come after index 0.
            case 13: {
                kd4 body = (kd4) primary;
                List lines = (ImmutableList) secondary;
                hs4 handler = (hs4) body.c;
                handler.getClass();
                jc callbacks = handler.f;
                SparseArray pending = handler.e;
                Pattern reqPat = vs4.b;
                if (reqPat.matcher((CharSequence) lines.get(0)).matches()) {
                    Matcher m = reqPat.matcher((CharSequence) lines.get(0));
                    j73.t(m.matches());
                    String sm = m.group(1);
                    sm.getClass();
                    int status = Integer.parseInt(sm);
                    int blankIdx = lines.indexOf("");
                    j73.t(blankIdx > 0);
                    List headerLines = lines.subList(1, blankIdx);
                    CurveHolder hf = new CurveHolder((byte) 14);
                    hf.B(headerLines);
                    is4 headers = new is4(hf);
                    String body2 = new t22(vs4.h, (byte)5).c((List) lines.subList(blankIdx + 1, lines.size()));
                    String cseqStr = headers.b("CSeq");
                    cseqStr.getClass();
                    // CSeq ties the response to its pending request. A response whose number has
                    // no pending entry is dropped, and a matched entry is removed, so a repeated
                    // response is ignored.
                    int req = Integer.parseInt(cseqStr);
                    gz0 lis = handler.a;
                    ws4 pv = (ws4) pending.get(req);
                    if (pv != null) {
                        pending.remove(req);
                        int method = pv.b;
                        try {
                            // A non-200 status never reaches the success handling. It either
                            // reports a failure through handler.b, retries with credentials, or
                            // follows a redirect.
                            if (status != 200) {
                                // error path
                                String desc;
                                switch (status) {
                                    case 401: case 461:
                                        // A 461 for method code 10 whose request Transport header
                                        // lacks "TCP" raises ns4; any other 461 raises jm0.
                                        if (status == 461) {
                                            desc = vs4.g(method) + " " + status;
                                            String tr = pv.c.b("Transport");
                                            tr.getClass();
                                            if (method == 10 && !tr.contains("TCP")) {
                                                handler.b(new ns4(desc));
                                            } else {
                                                handler.b(new jm0(desc));
                                            }
                                        } else if (handler.i == null || handler.p) {
                                            desc = vs4.g(method) + " " + status;
                                            handler.b(new jm0(desc));
                                        } else {
                                            ImmutableList challenges = headers.a.g(is4.a("WWW-Authenticate"));
                                            if (challenges.isEmpty()) {
                                                // The thrown sy3 is caught at the end of this block
                                                // and reported as jm0.
                                                throw sy3.b("Missing WWW-Authenticate header in a 401 response.", null);
                                            }
                                            // Keeps the first challenge whose a field is 2; if
                                            // none matches, m holds the last challenge parsed.
                                            for (int ci = 0; ci < challenges.size(); ci++) {
                                                handler.m = vs4.e((String) challenges.get(ci));
                                                if (handler.m.a == 2) {
                                                    break;
                                                }
                                            }
                                            callbacks.t();
                                            // Setting p makes any further 401 on this handler fail
                                            // instead of retrying again.
                                            handler.p = true;
                                        }
                                        break;
                                    case 301: case 302: {
                                        // A redirect resets n to 0 unless it is -1. It then
                                        // reissues method code 2 with Accept: application/sdp
                                        // against the new Location, taking the user info from that
                                        // URI as new credentials when it has any.
                                        if (handler.n != -1) {
                                            handler.n = 0;
                                        }
                                        String location = headers.b("Location");
                                        if (location == null) {
                                            lis.e("Redirection without new location.", null);
                                        } else {
                                            us4 userInfo = vs4.d(handler.g = Uri.parse(location));
                                            if (userInfo != null) {
                                                handler.i = userInfo;
                                            }
                                            Uri u = handler.g;
                                            String sess = handler.j;
                                            callbacks.getClass();
                                            callbacks.u(callbacks.o(2, sess,
                                                ml4.j(1, new Object[]{"Accept", "application/sdp"}, null), u));
                                        }
                                        break;
                                    }
                                    default:
                                        desc = vs4.g(method) + " " + status;
                                        handler.b(new jm0(desc));
                                        break;
                                }
                            } else {
                                switch (method) {
                                    case 2: {
                                        // The parsed headers and the body are wrapped together and
                                        // handed to body.A.
                                        body.A(new su3(headers, d25.a(body2), (byte)9));
                                        break;
                                    }
                                    case 10: {
                                        // Session and Transport are both required. The session
                                        // value is split into an id, stored in j, and a second
                                        // value, stored in k; n moves to 1 and handler.a()
                                        // continues.
                                        String sid = headers.b("Session");
                                        String transport = headers.b("Transport");
                                        if (sid == null || transport == null) {
                                            throw sy3.b("Missing mandatory session or transport header", null);
                                        }
                                        lj0 sessionHeader = vs4.c(sid);
                                        j73.E(handler.n != -1);
                                        handler.n = 1;
                                        handler.j = (String) sessionHeader.c;
                                        handler.k = sessionHeader.b;
                                        handler.a();
                                        break;
                                    }
                                    case 5:
                                        body.B();
                                        break;
                                    case 12:
                                        break;
                                    case 4: {
                                        // An empty Public list allows the request, so only a
                                        // non-empty list without code 2 is reported. Nothing is
                                        // sent when l is already set.
                                        List allowed = ImmutableList.copyOf(vs4.b(headers.b("Public")));
                                        if (handler.l != null) {
                                            break;
                                        }
                                        if (!allowed.isEmpty() && !allowed.contains(2)) {
                                            lis.e("DESCRIBE not supported.", null);
                                            break;
                                        }
                                        Uri u = handler.g;
                                        String sess = handler.j;
                                        callbacks.getClass();
                                        callbacks.u(callbacks.o(2, sess,
                                            ml4.j(1, new Object[]{"Accept", "application/sdp"}, null), u));
                                        break;
                                    }
                                    case 6: {
                                        String rng = headers.b("Range");
                                        // A missing Range header falls back to xs4.c. An RTP-Info
                                        // header that fails to parse gives an empty list rather
                                        // than failing the response.
                                        xs4 pr = rng == null ? xs4.c : xs4.a(rng);
                                        RegularImmutableList info;
                                        try {
                                            String ri = headers.b("RTP-Info");
                                            info = ri == null ? RegularImmutableList.EMPTY : ys4.a(handler.g, ri);
                                        } catch (sy3 ex) {
                                            info = RegularImmutableList.EMPTY;
                                        }
                                        ImmutableList list = ImmutableList.copyOf(info);
                                        // This response is accepted only in state 1 or 2, and it
                                        // leaves n at 2.
                                        j73.E(handler.n == 1 || handler.n == 2);
                                        handler.n = 2;
                                        // The first such response starts gs4 on its handler with a
                                        // delay of half of k, for example 30000 when k is 60000;
                                        // its c flag stops it from being posted twice.
                                        if (handler.l == null) {
                                            long delay = handler.k / 2L;
                                            gs4 ka = new gs4(handler, delay);
                                            handler.l = ka;
                                            if (!ka.c) {
                                                ka.c = true;
                                                ka.a.postDelayed(ka, delay);
                                            }
                                        }
                                        handler.r = -9223372036854775807L;
                                        handler.b.d(f56.Y(pr.a), list);
                                        break;
                                    }
                                    // These method codes need no action on success. An unknown
                                    // code throws IllegalStateException, which the catch below
                                    // does not cover.
                                    case 1: case 3: case 7: case 8: case 9: case 11:
                                        break;
                                    default:
                                        throw new IllegalStateException();
                                }
                            }
                        } catch (sy3 | IllegalArgumentException ex) {
                            handler.b(new jm0(ex));
                        }
                    }
                } else {
                    // A request from the server is parsed only to validate its first line, headers
                    // and body. It is then answered with status 405, carrying the same CSeq and
                    // the current session id j.
                    Matcher rm = vs4.a.matcher((CharSequence) lines.get(0));
                    j73.t(rm.matches());
                    String methodStr = rm.group(1);
                    methodStr.getClass();
                    vs4.a(methodStr);
                    String uriStr = rm.group(2);
                    uriStr.getClass();
                    Uri.parse(uriStr);
                    int blankIdx = lines.indexOf("");
                    j73.t(blankIdx > 0);
                    List headerLines = lines.subList(1, blankIdx);
                    CurveHolder hf = new CurveHolder((byte) 14);
                    hf.B(headerLines);
                    is4 headers = new is4(hf);
                    new t22(vs4.h, (byte)5).c((List) lines.subList(blankIdx + 1, lines.size()));
                    String cseq = headers.b("CSeq");
                    cseq.getClass();
                    int seq = Integer.parseInt(cseq);
                    hs4 handler2 = (hs4) callbacks.d;
                    String mExtra = handler2.j;
                    CurveHolder bf = new CurveHolder(mExtra, seq);
                    is4 reqHeaders = new is4(bf);
                    jc hdrResp = new jc(405, reqHeaders, "");
                    is4 resHeaders = (is4) hdrResp.c;
                    int statusCode = hdrResp.b;
                    j73.t(resHeaders.b("CSeq") != null);
                    // Serializes the reply as a status line, one "name: value" line for each
                    // header value, an empty line, then the body.
                    ElementListBuilder startLine = new ElementListBuilder(4);

                    RegularImmutableList r;
                    label: {
                        String reason;
                        switch (statusCode) {
                            case 200: reason = "OK"; break;
                            case 301: reason = "Move Permanently"; break;
                            case 302: reason = "Move Temporarily"; break;
                            case 400: reason = "Bad Request"; break;
                            case 401: reason = "Unauthorized"; break;
                            case 454: reason = "Session Not Found"; break;
                            case 455: reason = "Method Not Valid In This State"; break;
                            case 456: reason = "Header Field Not Valid"; break;
                            case 457: reason = "Invalid Range"; break;
                            case 461: reason = "Unsupported Transport"; break;
                            case 404: reason = "Not Found"; break;
                            case 405: reason = "Method Not Allowed"; break;
                            case 500: reason = "Internal Server Error"; break;
                            case 505: reason = "RTSP Version Not Supported"; break;
                            // A status code not listed here calls ft2.u() and leaves r null,
                            // skipping serialization.
                            default: ft2.u(); r = null; break label;
                        }
                        String ignored = f56.a;
                        Locale localeI = Locale.US;
                        startLine.b("RTSP/1.0 " + statusCode + " " + reason);
                        dm2 hm = resHeaders.a;
                        Iterator it2 = hm.d.keySet().iterator();
                        while (it2.hasNext()) {
                            String hname = (String) it2.next();
                            ImmutableList vals = hm.g(hname);
                            for (int vi = 0; vi < vals.size(); vi++) {
                                Object[] args = new Object[]{hname, vals.get(vi)};
                                startLine.b(String.format(Locale.US, "%s: %s", args));
                            }
                        }
                        startLine.b("");
                        startLine.b((String) hdrResp.d);
                        r = startLine.g();
                    }
                    // After the reply is sent, b is raised to one past the request's CSeq unless
                    // it is already higher; for example, b = 3 and CSeq 7 give 8.
                    handler2.h.b(r);
                    int inc = Math.max(callbacks.b, seq + 1);
                    callbacks.b = inc;
                }
                return;
            }
            case 14: {
                deliverEvent();
                return;
            }
            case 15: {
                postBitmap();
                return;
            }
            case 16: {
                acceptResult();
                return;
            }
            case 17: {
                removeAndMaybeStop();
                return;
            }
            case 18: {
                dispatchToListener();
                return;
            }
            case 19: {
                acceptConnections();
                return;
            }
            case 20: {
                handleClient();
                return;
            }
            case 21: {
                setSurfaceTexture();
                return;
            }
            case 22: {
                failWith();
                return;
            }
            case 23: {
                applyTrackUpdate();
                return;
            }
            case 24: {
                reportError();
                return;
            }
            case 25: {
                emitToSink();
                return;
            }
            case 26: {
                removeRequest();
                return;
            }
            case 27: {
                reportFailure();
                return;
            }
            case 28: {
                finishCapture();
                return;
            }
            // Any other kind clears h and g only when the finished item is the current one,
            // compared by identity. Whenever l is present, it calls e() on it and clears it.
            default: {
                rs5 rs = (rs5) primary;
                pl5 t = (pl5) secondary;
                pl5 prev = rs.h;
                if (prev != null && prev == t) {
                    rs.h = null;
                    rs.g = null;
                }
                k31 frame = rs.l;
                if (frame != null) {
                    frame.e();
                    rs.l = null;
                }
            }
        }
    } catch (Throwable t) {
            throw rethrow(t);
    }
}

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
