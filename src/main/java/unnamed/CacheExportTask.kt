/*
 * Runs one of two jobs chosen at construction: a pre-export check or a cached waveform load. The
 * export path takes an exclusive file lock in the project root and hands it to the lock holder. It
 * then checks the output folders, the source files and free disk space, and whether sources, clips
 * and stickers still match the spec, throwing a RecordingException with a specific error type at
 * the first failure. The waveform path decodes a clip under the cache's semaphore and stores the
 * result in the cache's bounded map, unless the cache is closed or the caller was cancelled.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The private kind byte picks the job: 0 for the waveform load, 1 for the export check.
 */
class CacheExportTask private constructor(private val kind: Byte) {
    /**
     * Only the fields set by the chosen public constructor are initialized; reading any of the
     * others throws UninitializedPropertyAccessException.
     */
    private lateinit var lockHolder: ExportLockHolder
    private lateinit var owner: ExportOwner
    private lateinit var spec: ExportSpec
    private lateinit var input: ExportSettings
    private lateinit var waveformCache: WaveformCache
    private lateinit var clip: AudioClip
    private lateinit var key: WaveformKey

    constructor(lockHolder: ExportLockHolder, owner: ExportOwner, spec: ExportSpec, input: ExportSettings) : this(1) {
        this.lockHolder = lockHolder
        this.owner = owner
        this.spec = spec
        this.input = input
    }

    constructor(waveformCache: WaveformCache, clip: AudioClip, key: WaveformKey) : this(0) {
        this.waveformCache = waveformCache
        this.clip = clip
        this.key = key
    }

    /**
     * Returns the Waveform for kind 0 and Unit for any other kind, so callers must cast the
     * result.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any =
        if (kind == 0.toByte()) loadWaveform(scope) else exportTask()

    /**
     * Locks the export directory, checks that the output folders are writable, that the sources
     * still exist and that there is enough free space, then verifies that no source, clip or
     * sticker changed since the project was loaded.
     */
    private suspend fun exportTask() {
        val paths = owner.paths
        val file = RandomAccessFile(File(paths.root, ".video-editor-export.lock"), "rw")
        var fileLock: FileLock? = null
        val exportLock: ExportLock? = try {
            try {
                // tryLock returns null when another process holds the lock and throws
                // OverlappingFileLockException when this JVM already holds it; both cases end with
                // a null fileLock and the BUSY error.
                fileLock = file.channel.tryLock()
            } catch (e: OverlappingFileLockException) {
            }
            if (fileLock == null) {
                file.close()
                null
            } else {
                ExportLock(file, fileLock)
            }
        } catch (e: Exception) {
            file.close()
            throw e
        }
        if (exportLock == null) {
            throw RecordingException(ErrorType.BUSY, null)
        }
        // The lock is stored in the holder and this method never closes it, so it stays held even
        // when a later check throws.
        lockHolder.lock = exportLock

        val sources = spec.sources
        val durationMs = spec.durationMs()
        val root = paths.root
        for (dir in listOf(paths.outputDir, paths.cacheDir)) {
            // Each folder must exist or be creatable, must resolve canonically to a direct child
            // of the root with the same name, and must be a directory, so a folder reached through
            // a link elsewhere fails.
            if (!dir.exists() && !dir.mkdirs() ||
                (dir.canonicalFile != File(root.canonicalFile, dir.name) || !dir.isDirectory)) {
                throw RecordingException(ErrorType.OUTPUT_WRITE, null)
            }
            try {
                // Writing and deleting a one-byte temp file proves the folder really accepts
                // writes; errors that classifyError cannot name become OUTPUT_WRITE.
                val probe = File.createTempFile("write-check-", ".tmp", dir)
                try {
                    FileOutputStream(probe).use { it.write(0) }
                } finally {
                    probe.delete()
                }
            } catch (e: Exception) {
                val code = CommonUtils.classifyError(e)
                throw RecordingException(if (code != ErrorType.UNKNOWN) code else ErrorType.OUTPUT_WRITE, e)
            }
        }

        val sourceFiles = sources.map { File(it.path) }
        if (!sourceFiles.all { it.isFile }) {
            throw RecordingException(ErrorType.SOURCE_MISSING, null)
        }
        val totalBytes = sourceFiles.sumOf { it.length() }
        val totalDuration = sources.sumOf { it.durationMs }
        // Throws IllegalArgumentException otherwise; the positive durations also keep the estimate
        // below from dividing by zero.
        require(totalBytes >= 0L && totalDuration > 0L && durationMs > 0L)

        // Free space must cover the larger size estimate plus a 64 MiB margin.
        val duration = durationMs.toDouble()
        // The first term scales the source bytes by the export's share of total source time and
        // doubles it, e.g. 100,000,000 bytes over 20,000 ms of sources with a 10,000 ms export
        // gives 100,000,000 bytes; the second term is a floor that grows with the export duration.
        val sourceEstimate = max(totalBytes * duration / totalDuration * 2.0, duration * 2.4E07 / 8000.0) + 6.7108864E07
        // Clamping before toLong keeps a huge estimate from overflowing.
        val sourceBytes = sourceEstimate.coerceAtMost(Long.MAX_VALUE.toDouble()).toLong()
        val outputEstimate = Utf8AndXmlUtils.estimateSize(durationMs, input) * 1.5 + 6.7108864E07
        val required = max(sourceBytes, outputEstimate.coerceAtMost(Long.MAX_VALUE.toDouble()).toLong())
        if (paths.freeSpace(root) < required) {
            throw RecordingException(ErrorType.NO_SPACE, null)
        }

        for (source in sources) {
            val probe = owner.sourceProbe
            // Probing runs on the IO dispatcher one source at a time and stops at the first
            // mismatch.
            val current = withContext(Dispatchers.IO) { probe.probe(source) }
            // A blank stored fingerprint skips only the fingerprint comparison; duration and
            // modified time must still match exactly.
            if (!(source.fingerprint.isBlank() || current.fingerprint == source.fingerprint) ||
                current.durationMs != source.durationMs ||
                current.modifiedTime != source.modifiedTime) {
                throw RecordingException(ErrorType.SOURCE_CHANGED, null)
            }
        }

        for (item in spec.clips) {
            val current = withContext(Dispatchers.IO) { readClipInfo(item) }
            if (!(item.fingerprint.isBlank() || current.fingerprint == item.fingerprint) ||
                current.modifiedTime != item.modifiedTime) {
                throw RecordingException(ErrorType.SOURCE_CHANGED, null)
            }
        }

        for (overlay in spec.overlays.filter { it.type == ItemType.STICKER }) {
            val stickerStore = owner.stickerStore
            val ref = StickerRef(overlay.assetId, overlay.checksum, overlay.assetVersion)
            val resolved = withContext(Dispatchers.IO) { stickerStore.resolve(ref) }
            // A blank stored checksum skips the sticker check entirely; overlays of other types
            // are never checked.
            if (!overlay.checksum.isBlank() && resolved.checksum != overlay.checksum) {
                throw RecordingException(ErrorType.SOURCE_CHANGED, null)
            }
        }
    }

    private suspend fun loadWaveform(scope: CoroutineScope): Waveform {
        val semaphore = waveformCache.semaphore
        // The semaphore bounds how many decodes run at once, and the finally block releases it
        // even on cancellation or failure.
        semaphore.acquire()
        try {
            // Checking cancellation after the possibly long wait, and again after decoding, avoids
            // decoding or caching for a caller that has gone away.
            scope.ensureActive()
            val decoder = waveformCache.decoder
            val durationMs = clip.durationMs()
            // One bucket per 50 ms of audio, kept between 16 and 65536 buckets.
            val bucketCount = ceil(durationMs.coerceAtLeast(1L) / 50.0).toInt().coerceIn(16, 65536)
            val waveform = withContext(Dispatchers.IO) { decoder.decode(clip, bucketCount) }
            scope.ensureActive()
            synchronized(waveformCache.lock) {
                scope.coroutineContext.ensureActive()
                // A closed cache still returns the decoded waveform but no longer stores it.
                if (!waveformCache.closed) {
                    val entries = waveformCache.entries
                    entries[key] = waveform
                    // Keep at most 8 entries, dropping the oldest first.
                    while (entries.size > 8) {
                        entries.remove(entries.entries.first().key)
                    }
                }
            }
            return waveform
        } finally {
            semaphore.release()
        }
    }
}
