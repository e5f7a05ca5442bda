// Stand-in for Compose foundation's text context menu as the classification cache fills it: its items in order.
package unnamed

/** A text context menu being built; [handler] takes its items. */
class TextMenu {
    @JvmField
    val handler = Items()

    /** The menu's items, in the order they were added. */
    class Items {
        @JvmField
        val items = ArrayList<Any?>()

        fun addItem(item: Any?) {
            items.add(item)
        }
    }
}
