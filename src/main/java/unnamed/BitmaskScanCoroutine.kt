/*
 * Visits each occupied slot by reading eight control bytes per long and publishing the slot index
 * to the sink just before yielding that slot's element.
 */
package unnamed

/**
 * 遍历 [slots] 中所有已占用的 slot：先把位置写入 [sink]，再逐个交出对应元素。
 */
suspend fun ElementScope.bitmaskScan(slots: SlotSet, sink: SlotSink) {
    val bits = slots.sourceSlots.bits

    val loopEnd = bits.size - 2
    if (loopEnd < 0) return

    var i = 0
    do {
        val long = bits[i]

        // 该组 8 个 slot 并非全部为空或已删除
        if (!((long.inv() shl 7 and long and 9187201950435737471L.inv()) == 9187201950435737471L.inv())) {
            // Every group before loopEnd reads eight slots; at i == loopEnd the inverted zero has
            // its sign bit set, giving 1, so only seven are read.
            val count = 8 - (i - loopEnd).inv().ushr(31)
            repeat(count) { shift ->
                if ((long shr (shift shl 3) and 255L) < 128L) {
                    val index = (i shl 3) + shift
                    sink.index = index
                    yieldElement(slots.sourceSlots.elements[index])
                }
            }
            if (count != 8) return
        }

        i++
    } while (i <= loopEnd)
}
