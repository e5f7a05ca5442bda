// Stand-in for androidx.collection's MutableScatterSet iterator state: the slot of the element last handed out.
package unnamed

/** Where a slot scan records the index of the element it yields (so remove() can clear that slot). */
class SlotSink {
    @JvmField
    var index: Int = -1
}
