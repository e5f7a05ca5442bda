package unnamed

import android.content.Context

/** The media screen's model as ClipActionCoroutine reads it: its services, which probe media (frameSource). */
class MediaViewModel(context: Context) {
    @JvmField val services = MediaServices(MediaProbe(context, 8))
}

/** The services a media screen uses: frameSource, a MediaProbe, reads sources' durations. */
class MediaServices(@JvmField val frameSource: Any)
