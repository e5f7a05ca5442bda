// Stand-in for material-extended's Icons.Filled.MusicNote (the library is not served): a plain note.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/** A note: a stem with a flag and a round head. */
val Icons.Filled.MusicNote: ImageVector
    get() = musicNote ?: materialIcon("Filled.MusicNote") {
        moveTo(12.0f, 3.0f)
        verticalLineToRelative(10.55f)
        curveTo(11.41f, 13.21f, 10.73f, 13.0f, 10.0f, 13.0f)
        curveTo(7.79f, 13.0f, 6.0f, 14.79f, 6.0f, 17.0f)
        reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
        reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
        verticalLineTo(7.0f)
        horizontalLineToRelative(4.0f)
        verticalLineTo(3.0f)
        close()
    }.also { musicNote = it }

private var musicNote: ImageVector? = null
