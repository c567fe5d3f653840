// Stand-in for Compose UI popup internals: an overlay placed by a position provider.
package overlay

/** Gives the overlay's position, packed as by offsets.OffsetPacking. */
fun interface PositionProvider {
    fun calculatePosition(): Long
}

class OverlayLayout {
    private var positionProvider: PositionProvider? = null
    var position: Long? = null

    fun setPositionProvider(provider: PositionProvider) {
        positionProvider = provider
    }

    fun refreshPosition() {
        position = positionProvider?.calculatePosition()
    }
}

class OverlayEffectResult
