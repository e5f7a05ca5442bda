// Stand-in for androidx.collection's MutableScatterSet as its set wrapper's iterator reads it: the slots behind the wrapper.
package unnamed

/** A set view over [sourceSlots]. */
class SlotSet(@JvmField val sourceSlots: Slots) {
    /**
     * The set's storage: elements in slots, and metadata words of eight control bytes each, where a
     * control byte below 0x80 marks an occupied slot; the last word holds the sentinel.
     */
    class Slots(@JvmField val bits: LongArray, @JvmField val elements: Array<Any?>)
}
