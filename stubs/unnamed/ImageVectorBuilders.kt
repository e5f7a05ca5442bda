// Stand-in for Compose UI's ImageVector.Builder as Kotlin callers write it: named arguments with Dp sizes, and addPath(pathData, fill).
package unnamed

import androidx.compose.ui.unit.Dp

/** SolidColor under the name the icon code uses. */
typealias SolidFill = SolidBrush

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror), tint left unspecified. */
fun ImageVectorBuilder(
    name: String = "",
    defaultWidth: Dp,
    defaultHeight: Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    autoMirror: Boolean = false,
): ImageVectorBuilder =
    ImageVectorBuilder(name, defaultWidth.value, defaultHeight.value, viewportWidth, viewportHeight, 0L, 0, autoMirror, 0x60)

/** Adds a path of the nodes pathData, filled with fill. */
fun ImageVectorBuilder.addPath(pathData: List<*>, fill: SolidBrush): ImageVectorBuilder =
    ImageVectorBuilder.addPath(this, pathData, fill)
