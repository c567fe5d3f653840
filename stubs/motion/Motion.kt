// Stand-in for Compose animation internals: item layers and content size changes.
package motion

import anim.MotionSpec
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import runtime.ValueState
import units.PackedSize

class ItemLayerState {
    val depthState = mutableFloatStateOf(0f)
}

/** The size of each content state, as a [PackedSize] in a [ValueState]. */
class SizeRegistry {
    val sizeStates = HashMap<Any?, ValueState>()
}

class SizeTransform(val specFactory: (PackedSize, PackedSize) -> MotionSpec?)

class ContentTransformHost {
    val sizeTransformState = mutableStateOf<SizeTransform?>(null)
}
