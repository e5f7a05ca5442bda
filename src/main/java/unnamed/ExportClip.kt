package unnamed

import java.io.File

/** A clip file of an export as it was when the project was loaded: path, fingerprint and time of change. */
class ExportClip(@JvmField val path: String, @JvmField val fingerprint: String, @JvmField val modifiedTime: Long)

/** The clip's file as it is now (blocking: callers run it on the IO dispatcher). */
fun readClipInfo(clip: ExportClip): ExportClip {
    val file = File(clip.path)
    return ExportClip(clip.path, ProjectRepository.fingerprint(file), file.lastModified())
}
