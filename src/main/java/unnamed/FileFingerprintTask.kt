/*
 * Computes a content fingerprint of a non-empty regular file as a resumable suspend body. The
 * first run opens the file and hashes its head, then its tail when the file is longer than the
 * head, and finally closes the file and builds the result string. Progress is stored in the fields
 * and the stage byte, so a resume at stage 1 or 2 can reload the digest and the open file. On
 * either path, a failure closes the file before it is rethrown, and each chunk read first checks
 * for cancellation.
 */
package unnamed

import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import kotlinx.coroutines.ensureActive

/**
 * Fingerprints [file] as "v1:<length>:<lastModified>:<hex digest>", where the SHA-256 digest
 * covers the first 64 KiB and, for larger files, the last 64 KiB.
 */
class FileFingerprintTask(
    @JvmField val file: File,
    completion: ContinuationRef?
) : SuspendBlock(2, completion), SuspendFunction2 {
    /**
     * Read once at the start; it decides whether a tail is read and appears in the result string.
     */
    @JvmField
    var length: Long = 0L
    lateinit var digest: MessageDigest
    /**
     * The same object as input, kept for closing; it stays set at stage 2 after input is cleared,
     * so the finishing and failure paths can still close it.
     */
    lateinit var closeable: Closeable
    @JvmField
    var input: RandomAccessFile? = null
    @JvmField
    var headSize: Int = 0
    @JvmField
    var stage: Byte = 0

    /**
     * Runs a fresh task for the same file, built by create, to its result or suspension; the body
     * never uses the cast scope.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val receiver = scope as WorkScope?
        return (create(completion as ContinuationRef?, receiver) as FileFingerprintTask).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        return FileFingerprintTask(file, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stage = this.stage.toInt()
        val context = this.context
        val unit: Any = UnitValue.INSTANCE
        val file = this.file
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val length: Long
        val digest: MessageDigest
        val closeable: Closeable
        // Stage 2 resumes after the tail and goes straight to finishing; stage 1 resumes after the
        // head and may still read the tail; stage 0 starts from scratch.
        if (stage != 0 && stage != 1) {
            if (stage != 2) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            length = this.length
            closeable = this.closeable
            digest = this.digest
            // A failed resume result must close the file before it propagates.
            try {
                ResultChecks.throwOnFailure(result)
            } catch (t: Throwable) {
                Closing.closeFinally(closeable, t)
                throw t
            }
        } else {
            val input: RandomAccessFile
            val headSize: Int
            if (stage == 1) {
                headSize = this.headSize
                length = this.length
                input = this.input!!
                closeable = this.closeable
                digest = this.digest
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (t: Throwable) {
                    Closing.closeFinally(closeable, t)
                    throw t
                }
            } else {
                ResultChecks.throwOnFailure(result)
                // A directory, a missing file or an empty file goes to Checks.fail, and null is
                // returned instead of a fingerprint.
                if (!file.isFile || file.length() <= 0L) {
                    Checks.fail("Check failed.")
                    return null
                }
                length = file.length()
                digest = MessageDigest.getInstance("SHA-256")
                input = RandomAccessFile(file, "r")
                closeable = input
                // For a 10,000-byte file headSize is 10,000 and the whole file is hashed once; for
                // a 1 MiB file it is 65536.
                headSize = Math.min(length, 65536L).toInt()
                try {
                    this.digest = digest
                    this.closeable = input
                    this.input = input
                    this.length = length
                    this.headSize = headSize
                    this.stage = 1
                    val chunk = Math.min(headSize, 262144)
                    val buffer = ByteArray(chunk)
                    var remaining = headSize
                    // A read may return fewer bytes than asked, so the loop repeats until the
                    // count is used up or end of file (-1) stops it.
                    while (remaining > 0) {
                        context.ensureActive()
                        val read = input.read(buffer, 0, Math.min(chunk, remaining))
                        if (read < 0) {
                            break
                        }
                        digest.update(buffer, 0, read)
                        remaining -= read
                    }
                } catch (t: Throwable) {
                    Closing.closeFinally(closeable, t)
                    throw t
                }
                if (unit === suspended) {
                    return suspended
                }
            }
            if (length > headSize) {
                try {
                    // The tail is always the last 65536 bytes; for a 100,000-byte file it starts
                    // at 34,464, so bytes 34,464 to 65,535 are hashed in both passes.
                    input.seek(length - 65536L)
                    var remaining = Math.min(65536L, length).toInt()
                    this.digest = digest
                    this.closeable = closeable
                    this.input = null
                    this.length = length
                    this.headSize = headSize
                    this.stage = 2
                    val chunk = Math.min(remaining, 262144)
                    val buffer = ByteArray(chunk)
                    while (remaining > 0) {
                        context.ensureActive()
                        val read = input.read(buffer, 0, Math.min(chunk, remaining))
                        if (read < 0) {
                            break
                        }
                        digest.update(buffer, 0, read)
                        remaining -= read
                    }
                } catch (t: Throwable) {
                    Closing.closeFinally(closeable, t)
                    throw t
                }
                if (unit === suspended) {
                    return suspended
                }
            }
        }
        Closing.closeFinally(closeable, null)
        // Read after closing; because it is part of the result, touching the file changes the
        // fingerprint even when its bytes stay the same.
        val lastModified = file.lastModified()
        val bytes = digest.digest()
        val hex = ArrayConverter.joinToString(bytes, "", HexByteFormatter(9.toByte()), 30)
        return StringBuilderUtil.create(length, "v1:", ":").append(lastModified).append(":").append(hex).toString()
    }
}
