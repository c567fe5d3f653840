// Stand-in for Compose animation internals: transitions, animation groups and motion specs.
package anim

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The states a content change goes from and to. */
class StatePair(private val initial: Any?, private val target: Any?) {
    fun initialState(): Any? = initial

    fun targetState(): Any? = target
}

/** A spring; it may stop once within [visibilityThreshold] of its target. */
data class MotionSpec(val dampingRatio: Float, val visibilityThreshold: Any?)

object Specs {
    /** A spring; bit 1 of [mask] takes the default [dampingRatio], 1, and bit 2 no threshold. */
    fun build(dampingRatio: Float, visibilityThreshold: Any?, mask: Int): MotionSpec = MotionSpec(
        if (mask and 1 != 0) 1f else dampingRatio,
        if (mask and 2 != 0) null else visibilityThreshold,
    )
}

class GroupedAnimation

class AnimationGroup {
    val animations = ArrayList<GroupedAnimation>()
    val runningState = mutableStateOf(false)
}

class TransitionLink

class TransitionEntry

class StateTransition(var currentState: Any?, val targetState: Any?) {
    val childTransitions = ArrayList<StateTransition>()
    val childAnimations = ArrayList<TransitionEntry>()
}

/** Runs [transition] to its target state; [continuation] is the caller's, if any. */
class TransitionRunner(private val transition: StateTransition, continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        transition.currentState = transition.targetState
    }
}
