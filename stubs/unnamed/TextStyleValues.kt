// Stand-in for reading Compose text's TextStyle values from Java, where their value-class getters are name-mangled.
package unnamed

/** Stand-in for reading Compose text's TextStyle values from Java (their value-class getters are name-mangled there). */
object TextStyleValues {
    /** The style's colour, packed as Compose packs a Color (Color.Unspecified when it sets none). */
    @JvmStatic
    fun color(style: androidx.compose.ui.text.TextStyle): Long = style.color.value.toLong()
}
