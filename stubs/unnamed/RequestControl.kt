// Stand-in for camera-pipe's UseCaseCameraRequestControl as its focus-metering cancel reads it: the camera graph it submits requests on, the graph's sessions, and the pending result a request gives.
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import java.io.Closeable

class RequestControl(@JvmField val graph: CameraGraphRef) {
    companion object {
        /** The result given when no session can be had: already complete. */
        @JvmField
        val fallbackResult: PendingResult = object : PendingResult {
            override suspend fun awaitResult(): Any? = null
        }
    }
}

/** The camera graph a request control uses: current() is the graph now open. */
interface CameraGraphRef {
    fun current(): CameraSessionOpener
}

/** A camera graph that hands out its session, one holder at a time. */
interface CameraSessionOpener {
    suspend fun acquireSession(): CameraGraphSession
}

/** A camera graph's session: repeating-request updates and the 3A metering regions. */
interface CameraGraphSession : Closeable {
    fun requestUpdate(frameNumber: Long): PendingResult

    fun updateRegions(
        aeRegions: List<MeteringRectangle>,
        afRegions: List<MeteringRectangle>,
        awbRegions: List<MeteringRectangle>,
    ): PendingResult
}

/** A submitted request's outcome, awaited. */
interface PendingResult {
    suspend fun awaitResult(): Any?
}

/** Camera-pipe's default metering regions: one empty rectangle (the camera's own choice). */
object DefaultMetering {
    @JvmField
    val rectangles: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))
}

/** The regions as a list. */
fun regionList(rectangles: Array<MeteringRectangle>): List<MeteringRectangle> = rectangles.asList()
