package unnamed

import android.net.Uri

/** The media task run on the IO dispatcher (kind 9): the requested source's duration in microseconds, read by the probe (0 when unreadable). */
class MediaTaskLambda(
    @JvmField val probe: MediaProbe,
    @JvmField val request: MediaRequest,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    // Called by withContext with its scope and frame; the read does not suspend.
    override fun invoke(scope: Any?, continuation: Any?): Any? = probe.getDurationUs(request.path)
}

/** Reads an imported URI's duration in microseconds on the IO dispatcher (0 when unreadable). */
class UriImportLambda(
    @JvmField val probe: MediaProbe,
    @JvmField val uri: Uri,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = probe.getDurationUs(uri.toString())
}
