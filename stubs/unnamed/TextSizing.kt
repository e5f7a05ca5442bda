// Stand-in for Compose foundation's computeSizeForDefaultText: the size of a default line of text.
package unnamed

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/** Measures a line of placeholder text; the size is packed as width in the high, height in the low 32 bits. */
object TextSizing {
    @JvmStatic
    fun defaultSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph(
            text = "H".repeat(10),
            style = style,
            constraints = Constraints(),
            density = density,
            fontFamilyResolver = fontResolver
        )
        val width = ceil(paragraph.minIntrinsicWidth).toLong()
        val height = ceil(paragraph.height).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
