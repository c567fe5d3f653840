// Stand-in for Compose UI layout internals: placing items, recording what was asked.
package layout

import offsets.OffsetPacking
import units.OffsetMath

/** One placement pass. */
class Placement {
    val prepared = ArrayList<PlacedItem>()

    companion object {
        fun prepareForPlacement(placement: Placement, item: PlacedItem) {
            placement.prepared += item
        }

        /** Places [item] at the origin, at depth 0, drawn in a layer set up by [block]. */
        fun placeWithLayer(placement: Placement, item: PlacedItem, block: (Any?) -> Unit) {
            prepareForPlacement(placement, item)
            item.placeAt(OffsetMath.add(OffsetPacking.pack(0, 0), item.offsetCorrection), 0f, block)
        }
    }
}

/** An item that is placed shifted by [offsetCorrection]. */
class PlacedItem(val offsetCorrection: Long) {
    /** Each placement: packed offset, depth and layer block. */
    val placements = ArrayList<Triple<Long, Float, ((Any?) -> Unit)?>>()

    fun placeAt(offset: Long, depth: Float, block: ((Any?) -> Unit)?) {
        placements += Triple(offset, depth, block)
    }
}
