/*
 * Six coroutine bodies share this class, and kind chooses between them. The started flag records
 * whether a body has already issued its suspending call. b casts the two stored values to the
 * types each kind expects and starts a fresh instance with q. Kind 0 awaits dg0.l0 on a reader and
 * a collector. Kind 1 shows a floating action-mode toolbar for a session and tears it down when
 * the session wait ends. Kind 2 keeps a request in shared state while it waits. Kind 3 removes
 * capture-request keys from the DEFAULT entry and submits the merged requests. Kinds 4 and 5 pass
 * a MediaProbe lambda with a61.c to ic3.x0.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import android.view.View

class ClipActionCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    continuation: av0?,
    @JvmField val kind: Byte
) : cm5(1, continuation), e62 {
    /**
     * False until the kind's suspending call is issued. Once it is true, q takes its argument as
     * that call's result instead of starting again.
     */
    @JvmField var started = false

    override fun b(o: Any?): Any? {
        val kind = this.kind
        val unit = u16.a
        val second = this.second
        val first = this.first
        val continuation = o as av0
        // The casts throw ClassCastException when first and second do not match the types that the
        // kind expects.
        return when (kind.toInt()) {
            0 -> ClipActionCoroutine(first as i8, second as u62, continuation, 0).q(unit)
            1 -> ClipActionCoroutine(first as ViewActionHolder, second as io5, continuation, 1).q(unit)
            2 -> ClipActionCoroutine(first as fx, second as ex, continuation, 2).q(unit)
            3 -> ClipActionCoroutine(first as y36, second as List<*>, continuation, 3).q(unit)
            4 -> ClipActionCoroutine(first as MediaViewModel, second as MediaRequest, continuation, 4).q(unit)
            else -> ClipActionCoroutine(first as MediaViewModel, second as Uri, continuation, 5).q(unit)
        }
    }

    override fun q(o: Any?): Any? {
        val kind = this.kind
        val unit: Any? = u16.a
        val second = this.second
        val first = this.first
        val suspended = tw0.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    kv.J(o)
                } else {
                    kv.J(o)
                    val owner = first as i8
                    val reader = a8(owner, 2)
                    val collector = z(second as u62, owner, null, 3)
                    // Set before the call, so a later resume only checks the result and returns
                    // unit.
                    this.started = true
                    if (dg0.l0(reader, collector, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                // Shows the floating text toolbar and tears it down once the session ends.
                val toolbar = first as ViewActionHolder
                val status = toolbar.onClose
                val view: View = toolbar.view
                var failure: Throwable? = null
                if (started) {
                    try {
                        kv.J(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    kv.J(o)
                    val session = se()
                    val items = second as io5
                    var callback = re(session, pe(toolbar, items, 0), pe(toolbar, items, 1), view)
                    val transform = toolbar.transform
                    // An optional transform may return a replacement callback; a null return keeps
                    // the one just built.
                    if (transform != null) {
                        val replaced = transform.b(callback) as re?
                        if (replaced != null) {
                            callback = replaced
                        }
                    }
                    // The action mode is only started on the view's own looper. From any other
                    // thread a show runnable is posted instead, cached in toolbar.showRunnable so it is
                    // reused and can be removed later.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        var show = toolbar.showRunnable
                        if (show == null) {
                            show = DispatchTask3(toolbar, callback, session, 1)
                            toolbar.showRunnable = show
                        }
                        view.post(show)
                    } else {
                        // If startActionMode returns null, the body returns unit at once, without
                        // awaiting the session or running the teardown below.
                        val mode = view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING) ?: return unit
                        toolbar.actionMode = mode
                    }
                    try {
                        this.started = true
                        // Awaits session.a.j. A throw is caught into failure, so the teardown
                        // below still runs before the error is rethrown.
                        if (session.a.j(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Teardown runs after both normal completion and failure. status.a() runs first,
                // then the toolbar is hidden, by a posted runnable when off the view's looper and
                // by finishing the action mode directly on it.
                status.a()
                if (Looper.myLooper() !== view.handler?.looper) {
                    var hide: Runnable? = toolbar.hideRunnable
                    if (hide == null) {
                        hide = i0(toolbar, 3)
                        toolbar.hideRunnable = hide
                    }
                    view.post(hide)
                } else {
                    toolbar.actionMode?.finish()
                }
                // A show runnable that is still queued is removed, so it cannot open the toolbar
                // after teardown.
                val pending = toolbar.showRunnable
                if (pending != null) {
                    view.removeCallbacks(pending)
                }
                toolbar.actionMode = null
                // The captured failure is rethrown only after actionMode has been cleared.
                if (failure != null) {
                    throw failure
                }
                unit
            }
            2 -> {
                val request = second as ex
                val state = (first as fx).c
                var failure: Throwable? = null
                if (started) {
                    try {
                        kv.J(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    kv.J(o)
                    try {
                        // The request stays in state only while request.b.j is pending. The reset
                        // below clears it whether that wait finished or threw.
                        state.value = request
                        this.started = true
                        if (request.b.j(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                state.value = null
                if (failure != null) {
                    throw failure
                }
                unit
            }
            3 -> {
                val control = first as y36
                // control.k is read and written by request type, and only the DEFAULT entry is
                // changed.
                val requests = control.k
                val keys = second as List<*>
                if (started) {
                    kv.J(o)
                    o
                } else {
                    kv.J(o)
                    // The debug log is written only when k06.I returns true for the CXCP tag.
                    val debug = k06.I("CXCP")
                    val type = o36.DEFAULT
                    if (debug) {
                        Log.d(
                            "CXCP",
                            "UseCaseCameraRequestControlImpl#removeParametersAsync: [" + type + "] keys = " + keys
                        )
                    }
                    var existing = requests.get(type)
                    // If there is no DEFAULT entry yet, r36(null, null, null, 15) is stored first,
                    // so the removal always has an entry to start from.
                    if (existing == null) {
                        existing = r36(null, null, null, 15)
                        requests.put(type, existing)
                    }
                    val current = existing as r36
                    // The replacement entry starts from a fresh v70 filled from current.a.b, calls
                    // options.b.u once per key after la.s, and copies b into a new LinkedHashMap.
                    // The old r36 is replaced in control.k, not edited.
                    val options = v70(0)
                    options.d(current.a.b)
                    for (key in keys as List<CaptureRequest.Key<*>>) {
                        val option = la.s(key)
                        options.b.u(option)
                    }
                    val map = LinkedHashMap(current.b)
                    val set = om0.T0(current.c as Iterable<*>)
                    val d = current.d
                    requests.put(type, r36(options, map, set, d))
                    // All of control.k is passed through y36.n and submitted with control.q. Its
                    // return value is this body's result, and on resume the resumed value is
                    // returned instead.
                    val merged = y36.n(control.k)
                    this.started = true
                    control.q(merged, null, this)
                }
            }
            4 -> {
                if (started) {
                    kv.J(o)
                    o
                } else {
                    kv.J(o)
                    val services = (first as MediaViewModel).services
                    val request = second as MediaRequest
                    // Kinds 4 and 5 differ only in the lambda passed to ic3.x0. The value from
                    // that call, or the later resumed value, is returned unchanged.
                    this.started = true
                    val frameSource = services.frameSource as MediaProbe
                    a61.c
                    ic3.x0(a61.c, MediaTaskLambda(frameSource, request, null, 9), this)
                }
            }
            else -> {
                if (started) {
                    kv.J(o)
                    o
                } else {
                    kv.J(o)
                    val services = (first as MediaViewModel).services
                    val uri = second as Uri
                    this.started = true
                    val frameSource = services.frameSource as MediaProbe
                    a61.c
                    ic3.x0(a61.c, UriImportLambda(frameSource, uri, null), this)
                }
            }
        }
    }
}
