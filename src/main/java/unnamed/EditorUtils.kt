/*
 * Provides the video editor's Compose pieces for the add-audio row and the scrollable primary tool
 * row, a per-View helper shared by every composable under that View, and URI resolution done on
 * plain strings. resolve splits both strings with uriIndices into scheme, path, query and fragment
 * offsets. It picks a case from the reference's shape, joins base and reference in one
 * StringBuilder, and then normalises the merged path with removeDotSegments. The timeout helpers
 * turn a Duration into whole milliseconds before handing off to withTimeoutOrNull.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.outlined.Rotate90DegreesCcw
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.util.fastForEach
import com.brareto.social.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.EditorColors as Colors

/**
 * Clickable row for adding an audio track.
 */
@Composable
fun addAudioSection(onClick: () -> Unit) {
    // The clip comes before background and clickable, so both the fill and the press indication
    // follow the rounded corners; the content is centred as a group with fixed gaps between the
    // icons and the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Colors.addAudioHeight)
            .clip(RoundedCornerShape(Colors.addAudioCornerRadius))
            .background(Colors.addAudioBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = Colors.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(Colors.smallSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Neither icon has a content description, so the text below is the row's only spoken
        // label.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = Colors.contentColor
        )

        Icon(
            imageVector = Icons.Default.MusicNote,
            contentDescription = null,
            tint = Colors.contentColor
        )

        Text(
            text = "添加音频",
            color = Colors.contentColor
        )
    }
}

/**
 * Horizontally scrollable row of the primary editor tools.
 */
@Composable
fun editorToolRow(
    enabled: Boolean,
    selectedTool: ToolType,
    onToolSelected: (ToolType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before horizontalScroll, so the side insets stay fixed while the tools scroll
    // inside them; selectableGroup and the traversal group let accessibility services treat the
    // tabs as one set.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Colors.toolRowHeight)
            .background(Colors.toolRowBackground)
            .semantics { isTraversalGroup = true }
            .padding(horizontal = Colors.horizontalPadding)
            .horizontalScroll(rememberScrollState())
            .selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(Colors.mediumSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        primaryTools.fastForEach { tool ->
            // Rotate is an action, so it is never shown as the selected tab
            val isSelected = tool == selectedTool && tool != ToolType.ROTATE
            // ROTATE gets a plain button click and every other tool gets tab selection; in both
            // cases the click only reports the tool to onToolSelected and leaves the selection
            // state to the caller.
            val clickModifier = if (tool == ToolType.ROTATE) {
                Modifier.clickable(enabled = enabled, role = Role.Button) { onToolSelected(tool) }
            } else {
                Modifier.selectable(
                    selected = isSelected,
                    enabled = enabled,
                    role = Role.Tab
                ) { onToolSelected(tool) }
            }
            // clickModifier sits before padding, so the touch target covers the whole item; a
            // disabled item is drawn at 0.38 alpha and also refuses clicks.
            Column(
                modifier = Modifier
                    .width(Colors.toolItemWidth)
                    .height(Colors.toolRowHeight - Colors.smallSpacing)
                    .then(clickModifier)
                    .alpha(if (enabled) 1.0f else 0.38f)
                    .padding(vertical = Colors.mediumSpacing),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Any tool outside these seven cases throws IllegalStateException, so primaryTools
                // must only hold tools that are handled here and in the label switch below.
                val painter = when (tool) {
                    ToolType.OVERLAY -> painterResource(R.drawable.editor_clip)
                    ToolType.ASPECT -> painterResource(R.drawable.editor_canvas)
                    ToolType.ROTATE -> rememberVectorPainter(Icons.Outlined.Rotate90DegreesCcw)
                    ToolType.FILTER -> painterResource(R.drawable.editor_filter)
                    ToolType.AUDIO -> painterResource(R.drawable.editor_audio)
                    ToolType.TEXT -> painterResource(R.drawable.editor_text)
                    ToolType.STICKER -> painterResource(R.drawable.editor_sticker)
                    else -> {
                        error("Not a primary tool: $tool")
                    }
                }
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(Colors.toolIconSize),
                    tint = if (isSelected) Colors.selectedIconColor else Colors.contentColor
                )
                Text(
                    text = when (tool) {
                        ToolType.OVERLAY -> "剪辑"
                        ToolType.ASPECT -> "画面"
                        ToolType.ROTATE -> "旋转"
                        ToolType.FILTER -> "滤镜"
                        ToolType.AUDIO -> "音频"
                        ToolType.TEXT -> "文字"
                        ToolType.STICKER -> "贴纸"
                        else -> {
                            error("Not a primary tool: $tool")
                        }
                    },
                    color = if (isSelected) {
                        Colors.selectedTextColor
                    } else {
                        Colors.contentColor
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * Returns the helper shared under the current View; the effect, keyed on the helper, counts this
 * call site in with incrementAccessors when it enters composition and counts it out with
 * decrementAccessors when it leaves or the helper changes.
 */
@Composable
fun rememberViewHelper(): ViewHelper {
    val view = LocalView.current
    val helper = getViewHelper(view)
    DisposableEffect(helper) {
        helper.incrementAccessors(view)
        onDispose {
            helper.decrementAccessors(view)
        }
    }
    return helper
}

/** Returns the helper shared by all callers for [view], creating it on first use. */
fun getViewHelper(view: View): ViewHelper =
    synchronized(ViewHelper.viewMap) {
        // Locking on viewMap means that concurrent first calls for one view create a single
        // helper.
        ViewHelper.viewMap.getOrPut(view) { ViewHelper(view) }
    }

/**
 * Splits [uriString] into the indices of the scheme colon, the path start,
 * the query start and the fragment start (or length). The first index is -1
 * for an empty string or a string without scheme.
 */
fun uriIndices(uriString: String): IntArray {
    val indices = IntArray(4)
    if (TextUtils.isEmpty(uriString)) {
        indices[0] = -1
        return indices
    }
    var length = uriString.length
    val fragmentIndex = uriString.indexOf('#')
    if (fragmentIndex != -1) {
        length = fragmentIndex
    }
    var queryIndex = uriString.indexOf('?')
    // A '?' inside the fragment does not count, so the query start is clamped to the fragment
    // start.
    if (queryIndex == -1 || queryIndex > length) {
        queryIndex = length
    }
    val firstSlashIndex = uriString.indexOf('/')
    // A colon only marks a scheme if it comes before both the first slash and the query; in
    // "a/b:c" the colon is ignored.
    val schemeLimit = if (firstSlashIndex == -1 || firstSlashIndex > queryIndex) queryIndex else firstSlashIndex
    var schemeColonIndex = uriString.indexOf(':')
    if (schemeColonIndex > schemeLimit) {
        schemeColonIndex = -1
    }
    val authorityStart = schemeColonIndex + 2
    val pathIndex: Int
    // Two slashes right after the scheme colon, or at the very start when there is no scheme, open
    // an authority; the authority ends at the next slash or at the query, and that point becomes
    // the path start. Otherwise the path begins right after the colon, which is index 0 when there
    // is no scheme.
    if (authorityStart < queryIndex &&
        uriString[schemeColonIndex + 1] == '/' &&
        uriString[authorityStart] == '/'
    ) {
        var authorityEnd = uriString.indexOf('/', schemeColonIndex + 3)
        if (authorityEnd == -1 || authorityEnd > queryIndex) {
            authorityEnd = queryIndex
        }
        pathIndex = authorityEnd
    } else {
        pathIndex = schemeColonIndex + 1
    }
    indices[0] = schemeColonIndex
    indices[1] = pathIndex
    indices[2] = queryIndex
    indices[3] = length
    return indices
}

/**
 * Wraps the standard sequence builder, so block runs lazily, up to each yield, as the returned
 * iterator is advanced.
 */
fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)

/** Removes "." and ".." path segments between [offset] and [limit] in place. */
fun removeDotSegments(uri: StringBuilder, offset: Int, limit: Int): String {
    // Example: "/a/b/../c" over its whole length becomes "/a/c"; the builder itself is edited, and
    // the returned string is its content after editing.
    if (offset >= limit) {
        return uri.toString()
    }
    var start = offset
    // A leading slash is kept and left out of the segments, so start is the lowest index any
    // deletion may reach.
    if (uri[start] == '/') {
        start++
    }
    var end = limit
    var i = start
    var segmentStart = i
    while (i <= end) {
        val nextSegmentStart: Int
        if (i == end) {
            nextSegmentStart = i
        } else if (uri[i] == '/') {
            nextSegmentStart = i + 1
        } else {
            i++
            continue
        }
        // A "." segment is deleted together with its trailing slash; segmentStart stays put, so
        // scanning resumes at the segment that moved into its place.
        if (i == segmentStart + 1 && uri[segmentStart] == '.') {
            uri.delete(segmentStart, nextSegmentStart)
            end -= nextSegmentStart - segmentStart
        } else {
            if (i == segmentStart + 2 && uri[segmentStart] == '.' && uri[segmentStart + 1] == '.') {
                // For "..", the search from segmentStart - 2 finds the slash before the previous
                // segment, and that segment and the ".." are removed together; the clamp to start
                // stops a ".." at the top from removing the leading slash or anything before
                // offset.
                i = uri.lastIndexOf("/", segmentStart - 2) + 1
                val removeFrom = if (i > start) i else start
                uri.delete(removeFrom, nextSegmentStart)
                // end shrinks by the deleted length, so the loop still stops at the original
                // limit.
                end -= nextSegmentStart - removeFrom
            } else {
                i++
            }
            segmentStart = i
        }
        i = segmentStart
    }
    return uri.toString()
}

/** Resolves [referenceUri] against [baseUri]; null arguments count as empty. */
fun resolve(baseUri: String?, referenceUri: String?): String {
    val uri = StringBuilder()
    val base = baseUri ?: ""
    val reference = referenceUri ?: ""
    val refIndices = uriIndices(reference)
    // A reference with a scheme is absolute and replaces the base entirely; only its path is
    // normalised.
    if (refIndices[0] != -1) {
        uri.append(reference)
        removeDotSegments(uri, refIndices[1], refIndices[2])
        return uri.toString()
    }
    val baseIndices = uriIndices(base)
    if (refIndices[3] == 0) {
        return uri.append(base, 0, baseIndices[3]).append(reference).toString()
    }
    // A reference that is only a query keeps the base up to its query.
    if (refIndices[2] == 0) {
        return uri.append(base, 0, baseIndices[2]).append(reference).toString()
    }
    // A nonzero path start with no scheme means the reference began with "//", so it keeps only
    // the base scheme and colon; both indices are shifted by baseLimit to point into the merged
    // string.
    if (refIndices[1] != 0) {
        val baseLimit = baseIndices[0] + 1
        return removeDotSegments(
            uri.append(base, 0, baseLimit).append(reference),
            refIndices[1] + baseLimit,
            baseLimit + refIndices[2]
        )
    }
    // A reference with an absolute path keeps the base scheme and authority and replaces the whole
    // path.
    if (reference[refIndices[1]] == '/') {
        val resolved = uri.append(base, 0, baseIndices[1]).append(reference)
        val pathStart = baseIndices[1]
        return removeDotSegments(resolved, pathStart, refIndices[2] + pathStart)
    }
    val authorityStart = baseIndices[0] + 2
    val basePath = baseIndices[1]
    if (authorityStart < basePath && basePath == baseIndices[2]) {
        val resolved = uri.append(base, 0, basePath).append('/').append(reference)
        val pathStart = baseIndices[1]
        return removeDotSegments(resolved, pathStart, refIndices[2] + pathStart + 1)
    }
    val lastSlashIndex = base.lastIndexOf('/', baseIndices[2] - 1)
    val baseLimit = if (lastSlashIndex == -1) baseIndices[1] else lastSlashIndex + 1
    return removeDotSegments(uri.append(base, 0, baseLimit).append(reference), baseIndices[1], baseLimit + refIndices[2])
}

/**
 * Parsing happens only after the string has been resolved and normalised.
 */
fun resolveToUri(baseUri: String?, referenceUri: String?): Uri = Uri.parse(resolve(baseUri, referenceUri))

/**
 * All four values are zero, and name is passed on to ValueInsets unchanged.
 */
fun zeroInsets(type: Int, name: String): ValueInsets = ValueInsets(InsetsValues(0, 0, 0, 0), name)

suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNull(timeMillis, block)

/**
 * A 1.5 ms timeout becomes 2 ms and 1 ns becomes 1 ms; zero or a negative timeout gives 0, for
 * which withTimeoutOrNull returns null without running block.
 */
suspend fun <T> runWithDurationTimeoutOrNull(timeout: Duration, block: suspend CoroutineScope.() -> T): T? {
    // Rounds a positive timeout up to whole milliseconds
    val timeMillis = if (timeout > Duration.ZERO) {
        (timeout + 999_999L.nanoseconds).inWholeMilliseconds
    } else {
        0L
    }
    return runWithTimeoutOrNull(timeMillis, block)
}

/**
 * withHandler returns this by default, so subclasses that ignore handlers can still be chained;
 * value is left to each subclass.
 */
abstract class EditorUtils {
    open fun withHandler(key: String, handler: Function1<*, *>): EditorUtils = this

    abstract fun value(): Any?
}
