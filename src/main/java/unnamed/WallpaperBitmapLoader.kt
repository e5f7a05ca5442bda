/*
 * Loads an image the user picked as a software bitmap on Android 9 and later, and hands it to the
 * editor's saveStickerBitmap. invokeSuspend checks the API level and MIME type, then decodes
 * through ImageDecoder, with configureDecoder shaping the output. It sets invoked before starting
 * the save, so the later resume returns the save's result.
 */
package unnamed

import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class WallpaperBitmapLoader(
    val editor: AudioMediaLoader,
    val uri: Uri,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<CoroutineScope2, Continuation<Unit>, Any?> {
    var invoked = false

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? =
        (create(p2 as Continuation<Any?>, p1) as WallpaperBitmapLoader).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        WallpaperBitmapLoader(editor, uri, completion as Continuation<Unit>)

    override fun invokeSuspend(result: Any?): Any? {
        val context = editor.context
        if (invoked) {
            if (invoked) {
                ResultChecks.throwOnFailure(result)
                // On resume, result is the value produced by saveStickerBitmap, passed through
                // after the failure check.
                return result
            }
            Errors.invalidState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Checks.reportError("贴纸编辑需要 Android 9 或更高版本")
            return null
        }

        val mimeType = context.contentResolver.getType(uri)
        // A null type from the resolver is not in the list, so content of unknown type is rejected
        // as well.
        if (mimeType !in listOf("image/png", "image/jpeg", "image/webp")) {
            Checks.reportError("请选择 PNG、JPEG 或静态 WebP 图片")
            return null
        }

        val decoded = ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(context.contentResolver, uri)
        ) { decoder, info, _ ->
            configureDecoder(decoder, info)
        }

        invoked = true
        // Runs on this coroutine's own continuation: either the save finishes and its value
        // returns directly, or COROUTINE_SUSPENDED returns and the later resume enters the invoked
        // branch.
        return suspend { editor.saveStickerBitmap(decoded) }.startCoroutineUninterceptedOrReturn(this)
    }

    companion object {
        private const val maxBitmapSide = 2048

        @JvmStatic
        fun configureDecoder(decoder: ImageDecoder, info: ImageDecoder.ImageInfo) {
            // Returning here after the report leaves the decoder's default size and allocator for
            // this image.
            if (info.isAnimated) {
                Checks.reportError("暂不支持动态贴纸，请选择静态图片")
                return
            }

            val largestSide = maxOf(info.size.width, info.size.height)
            if (largestSide > maxBitmapSide) {
                // Scales the longer side to 2048 and keeps the aspect ratio, so 4096x3000 becomes
                // 2048x1500. Long arithmetic keeps width times 2048 from overflowing Int, and
                // coerceAtLeast(1) stops a very thin side from rounding to zero.
                decoder.setTargetSize(
                    (info.size.width * maxBitmapSide.toLong() / largestSide).toInt().coerceAtLeast(1),
                    (info.size.height * maxBitmapSide.toLong() / largestSide).toInt().coerceAtLeast(1)
                )
            }
            // Software allocation gives a bitmap whose pixels can be read and changed, which a
            // hardware bitmap does not allow.
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        }
    }
}
