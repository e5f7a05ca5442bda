// Stand-in for material-icons-core's androidx.compose.material.icons.Icons (the library is not served):
// the icon themes that the app names; each icon is an extension property in the theme's package.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The material icon themes; Default is Filled. */
object Icons {
    val Default = Filled

    /** Filled icons. */
    object Filled

    /** Outlined icons. */
    object Outlined
}

/** Builds a 24x24 dp icon named [name] from one black path drawn by [pathBuilder]. */
fun materialIcon(name: String, pathBuilder: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).path(fill = SolidColor(Color.Black), pathBuilder = pathBuilder).build()
