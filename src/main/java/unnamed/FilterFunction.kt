/*
 * Turns imported media into editor mutations on a VideoEditDocument, using one coroutine class
 * switched by kind. Kind 0 adds music tracks, kind 1 adds clips, and kind 2 replaces the selected
 * clip from a path. h takes the editor state, project and continuation, builds a fresh instance
 * carrying them and runs q. Each kind calls one loader on the MediaLibraryController and may
 * suspend there; on resume, started makes q take the resumed value as the loader result. That
 * result becomes a VideoEditorMediaMutation that holds the old project, the updated copy, a
 * playhead position, a message built from escaped text, and a flag.
 */
package unnamed

import java.util.UUID

class FilterFunction : cm5, u62 {
    /**
     * Set just before the loader call. On resume, q skips the call and uses its argument as the
     * loader result.
     */
    @JvmField var started = false
    /**
     * Set by h rather than the constructor, and stored again before suspending. q dereferences
     * editorState and project with !!, so both must be set before q runs.
     */
    @JvmField var editorState: VideoEditorState? = null
    @JvmField var project: VideoEditDocument? = null
    @JvmField val kind: Byte
    @JvmField val scope: MediaLibraryController
    /**
     * Holds a List for kinds 0 and 1 and a path String for kind 2; which constructor is used
     * decides which.
     */
    @JvmField val items: Any?

    constructor(path: String, scope: MediaLibraryController, continuation: av0?) : super(3, continuation) {
        // Kind 2 is set only by this constructor.
        kind = 2
        items = path
        this.scope = scope
    }

    /**
     * Meant for kinds 0 and 1; h and q send any other kind to the path branch, where items is cast
     * to String.
     */
    constructor(scope: MediaLibraryController, list: List<*>, continuation: av0?, kind: Byte) : super(3, continuation) {
        this.kind = kind
        this.scope = scope
        items = list
    }

    override fun h(o: Any?, o1: Any?, o2: Any?): Any? {
        val kind = this.kind
        val unit = u16.a
        val scope = this.scope
        val items = this.items
        val state = o as VideoEditorState
        val project = o1 as VideoEditDocument
        val continuation = o2 as av0
        when (kind.toInt()) {
            0 -> {
                val lambda = FilterFunction(scope, items as List<*>, continuation, 0)
                lambda.editorState = state
                lambda.project = project
                return lambda.q(unit)
            }
            1 -> {
                val lambda = FilterFunction(scope, items as List<*>, continuation, 1)
                lambda.editorState = state
                lambda.project = project
                return lambda.q(unit)
            }
            else -> {
                val lambda = FilterFunction(items as String, scope, continuation)
                lambda.editorState = state
                lambda.project = project
                return lambda.q(unit)
            }
        }
    }

    override fun q(o: Any?): Any? {
        val kind = this.kind
        val scope = this.scope
        val suspended = tw0.COROUTINE_SUSPENDED
        val items = this.items
        when (kind.toInt()) {
            0 -> {
                // Adds music tracks at the playhead.
                val state = this.editorState
                val project = this.project
                val result: Any?
                if (started) {
                    kv.J(o)
                    result = o
                } else {
                    kv.J(o)
                    // importMusic is called with the items, the current playhead and the project's
                    // total duration, and it may suspend.
                    val importer = scope.importMusic as (Any?, Any?, Any?, Any?) -> Any?
                    val list = items as List<*>
                    val playhead = state!!.positionMs
                    val duration = project!!.totalDurationMs
                    this.editorState = state
                    this.project = project
                    this.started = true
                    result = importer(list, playhead, duration, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val added = result as List<*>
                // The added tracks and the existing audioTracks go to om0.F0. The trackId of the
                // VideoAudioTrack from om0.C0(added) is also passed to the copy, and r24.g builds
                // the message from the count.
                if (added.isNotEmpty()) {
                    return VideoEditorMediaMutation(
                        project,
                        VideoEditDocument.`copy$default`(
                            project, null, null, null, 0L, null, om0.F0(project!!.audioTracks, added), null,
                            null, (om0.C0(added) as VideoAudioTrack).trackId, 223
                        ),
                        state!!.positionMs,
                        r24.g(added.size, "\u5df2\u6dfb\u52a0 ", " \u6761\u97f3\u4e50"),
                        false
                    )
                }
                // An empty import gives null, so no mutation is produced.
                return null
            }
            1 -> {
                // Imports clips and gives each a fresh id.
                val state = this.editorState
                val project = this.project
                val result: Any?
                if (started) {
                    kv.J(o)
                    result = o
                } else {
                    kv.J(o)
                    val importer = scope.loadProjects as (Any?, Any?) -> Any?
                    val list = items as List<*>
                    this.editorState = state
                    this.project = project
                    this.started = true
                    result = importer(list, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val imported = result as Iterable<*>
                // Each imported clip is copied with a new id, "clip-" followed by di5.W(8, ...) of
                // a fresh random UUID.
                val clips = ArrayList<Any?>(pm0.k0(imported, 10))
                for (clip in imported as Iterable<ClipItem>) {
                    val uuid = UUID.randomUUID().toString()
                    clips.add(
                        ClipItem.copy(
                            clip, null, null, 0L, 0L, 0L, "clip-" + di5.W(8, uuid), null, 0.0f, null, false,
                            0.0f, 0L, 0L, null, 524031
                        )
                    )
                }
                // The existing clips and the new ones go to om0.F0. The id of om0.u0(clips) is
                // passed to the copy, and the final flag is true, where kind 0 passes false.
                if (clips.isNotEmpty()) {
                    return VideoEditorMediaMutation(
                        project,
                        VideoEditDocument.`copy$default`(
                            project, om0.F0(project!!.clips, clips), (om0.u0(clips) as ClipItem).id, null, 0L, null,
                            null, null, null, null, 508
                        ),
                        state!!.positionMs,
                        r24.g(clips.size, "\u5df2\u6dfb\u52a0 ", " \u4e2a\u7247\u6bb5"),
                        true
                    )
                }
                return null
            }
            else -> {
                // Replaces the selected clip, keeping its settings.
                val path = items as String
                val state = this.editorState
                val project = this.project
                val result: Any?
                if (started) {
                    kv.J(o)
                    result = o
                } else {
                    kv.J(o)
                    // When di5.J(path) is true, the body ends with null before the loader runs.
                    if (di5.J(path)) {
                        return null
                    }
                    val importer = scope.loadProject as (Any?, Any?) -> Any?
                    this.editorState = state
                    this.project = project
                    this.started = true
                    result = importer(path, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The loaded clip takes the id selectedClipId, so the loop below replaces each
                // clip whose id matches it.
                val replacement = ClipItem.copy(
                    result as ClipItem, null, null, 0L, 0L, 0L, project!!.selectedClipId, null, 0.0f, null, false,
                    0.0f, 0L, 0L, null, 524031
                )
                val id = replacement.id
                val selected = project.selectedClip
                val current = project.clips as Iterable<*>
                val clips = ArrayList<Any?>(pm0.k0(current, 10))
                for (clip in current as Iterable<ClipItem>) {
                    var item = clip
                    if (item.id == id) {
                        // Transform, speed, pitch policy and color are carried over from the
                        // selected clip.
                        item = ClipItem.copy(
                            replacement, null, null, 0L, 0L, 0L, null, selected.transform, selected.speed,
                            selected.pitchPolicy, false, 0.0f, 0L, 0L, selected.color, 247807
                        )
                    }
                    clips.add(item)
                }
                // When the replaced clip is the cover clip, coverMs switches to the new
                // clip's cover position.
                val updated = VideoEditDocument.`copy$default`(
                    project, clips, null, null,
                    if (vq2.m(project.coverClipId, id)) replacement.coverMs else project.coverMs,
                    null, null, null, null, null, 502
                )
                // dg0.m gets the old playhead together with 0 and the updated total duration minus
                // 1 to produce the mutation's position.
                return VideoEditorMediaMutation(
                    project,
                    updated,
                    dg0.m(state!!.positionMs, 0L, updated.totalDurationMs - 1L),
                    "\u7247\u6bb5\u5df2\u66ff\u6362",
                    true
                )
            }
        }
    }
}
