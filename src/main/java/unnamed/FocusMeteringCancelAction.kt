/*
 * Holds two suspend helpers. One turns a failed load into a status-coded result instead of
 * throwing. The other cancels focus and metering: it submits a session request, waits for its
 * result, then resets the regions in a second session.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * 取回 [source] 的结果；失败时改用携带异常与状态码的 [LoadFailure]。
 */
suspend fun loadWithFallback(source: LoadSource): ResultWithFlag {
    val result: LoadResult = try {
        source.load(true) as LoadResult
    } catch (throwable: Throwable) {
        // Any throwable, cancellation included, becomes a failure value; the status code is read
        // at catch time and narrowed to Int.
        LoadFailure(throwable, (source.status().currentCode() as Number).toInt())
    }
    return ResultWithFlag(result, true)
}

/**
 * 取消对焦与测光：先在会话上提交一次请求并等待其完成，再用 [DefaultMetering.rectangles]
 * 更新三组测光区域。无法获取会话时改用 [RequestControl.fallbackResult]。
 */
suspend fun focusMeteringCancelAction(control: RequestControl): PendingResult {
    val graph = control.graph
    if (Logger3.isDebugEnabled("CXCP")) {
        Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
    }
    val pending: PendingResult = try {
        graph.current().acquireSession().use { session ->
            session.requestUpdate(0L)
        }
    } catch (e: CancellationException) {
        if (Logger3.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        }
        RequestControl.fallbackResult
    }
    // Regions are reset only after this first result arrives, even when the fallback stands in for
    // it; the first session is already closed by then.
    pending.awaitResult()

    return try {
        graph.current().acquireSession().use { session ->
            val rectangles = DefaultMetering.rectangles
            session.updateRegions(
                aeRegions = regionList(rectangles),
                afRegions = rectangles.asList(),
                awbRegions = rectangles.asList(),
            )
        }
    } catch (e: CancellationException) {
        if (Logger3.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
        }
        RequestControl.fallbackResult
    }
}
