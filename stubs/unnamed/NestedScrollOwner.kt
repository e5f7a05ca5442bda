// Stand-in for Compose UI's AndroidViewHolder as its nested-fling lambda reads it: the view's nested-scroll dispatcher.
package unnamed

/** A view hosted in Compose that passes the flings of its nested scrolling on through [connection]. */
class NestedScrollOwner(@JvmField val connection: NestedFlingDispatcher)
