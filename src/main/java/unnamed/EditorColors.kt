package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The editor's design tokens as Kotlin Compose code reads them (Dp and Color, which Java can't
 * declare); where a token is also in [Colors] (Java's packed longs and dp floats) it is read from there.
 */
object EditorColors {
    /** Side padding of rows. */
    val horizontalPadding: Dp = Colors.horizontalPadding.dp
    /** Gap between small items. */
    val smallSpacing: Dp = 4.dp
    /** Gap between tool items, and their vertical padding. */
    val mediumSpacing: Dp = 8.dp

    /** Icons and labels: primary text, as camera_text_primary. */
    val contentColor: Color = Color(Colors.textColor.toULong())
    /** The selected tool's icon: brand blue, as camera_brand. */
    val selectedIconColor: Color = Color(Colors.accentColor.toULong())
    /** The selected tool's label: brand blue, as camera_brand. */
    val selectedTextColor: Color = Color(Colors.accentColor.toULong())

    /** Height of the "add audio" row. */
    val addAudioHeight: Dp = 48.dp
    /** Corner radius of the "add audio" row. */
    val addAudioCornerRadius: Dp = Colors.cornerRadius.dp
    /** Background of the "add audio" row, as camera_surface. */
    val addAudioBackground: Color = Color(0xFF2B2B2E)

    /** Height of the tool row. */
    val toolRowHeight: Dp = 72.dp
    /** Background of the tool row, as camera_canvas. */
    val toolRowBackground: Color = Color(Colors.PLAYER_BACKGROUND.toULong())
    /** Width of one tool item. */
    val toolItemWidth: Dp = 56.dp
    /** Size of a tool's icon. */
    val toolIconSize: Dp = 24.dp
}
