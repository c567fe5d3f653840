// Stand-in for Compose UI internals: offsets packed into a Long.
package offsets

object OffsetPacking {
    /** [x] in the high half, [y] in the low half. */
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
