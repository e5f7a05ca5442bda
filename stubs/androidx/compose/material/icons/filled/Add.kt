// Stand-in for material-icons-core's Icons.Filled.Add (the library is not served): a plain plus sign.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/** A plus sign. */
val Icons.Filled.Add: ImageVector
    get() = add ?: materialIcon("Filled.Add") {
        moveTo(11.0f, 5.0f)
        horizontalLineToRelative(2.0f)
        verticalLineToRelative(6.0f)
        horizontalLineToRelative(6.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(-6.0f)
        verticalLineToRelative(6.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(-6.0f)
        horizontalLineTo(5.0f)
        verticalLineToRelative(-2.0f)
        horizontalLineToRelative(6.0f)
        close()
    }.also { add = it }

private var add: ImageVector? = null
