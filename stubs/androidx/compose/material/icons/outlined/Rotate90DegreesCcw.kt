// Stand-in for material-extended's Icons.Outlined.Rotate90DegreesCcw (the library is not served): a
// plain quarter-turn arrow.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/** An arrow head pointing left on a quarter-circle arc, turning counter-clockwise. */
val Icons.Outlined.Rotate90DegreesCcw: ImageVector
    get() = rotate90DegreesCcw ?: materialIcon("Outlined.Rotate90DegreesCcw") {
        moveTo(3.0f, 8.0f)
        lineTo(7.0f, 4.0f)
        verticalLineToRelative(3.0f)
        arcTo(10.0f, 10.0f, 0.0f, false, true, 19.0f, 19.0f)
        horizontalLineToRelative(-2.0f)
        arcTo(8.0f, 8.0f, 0.0f, false, false, 7.0f, 9.0f)
        verticalLineToRelative(3.0f)
        close()
    }.also { rotate90DegreesCcw = it }

private var rotate90DegreesCcw: ImageVector? = null
