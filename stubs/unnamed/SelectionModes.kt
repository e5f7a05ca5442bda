// Stand-in for Compose foundation's SelectionAdjustment (internal there): how a text selection snaps (none, word, paragraph; long press).
package unnamed

/** none keeps the raw offsets; word and paragraph snap both ends outwards to their boundaries. */
enum class SelectionModes {
    none,
    word,
    paragraph,

    /** By character until the drag leaves the first word, then by word. */
    characterWithWordAccelerate,
}

/** What a long press selects with. */
@JvmField
val LongPressSelection: SelectionModes = SelectionModes.characterWithWordAccelerate
