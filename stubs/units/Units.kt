// Stand-in for Compose UI internals: packed offsets and sizes.
package units

import offsets.OffsetPacking

object OffsetMath {
    fun add(a: Long, b: Long): Long = OffsetPacking.pack((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())
}

/** A width and height packed as by [OffsetPacking.pack]. */
data class PackedSize(val packed: Long)
