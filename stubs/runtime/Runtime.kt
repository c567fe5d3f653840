// Stand-in for Compose runtime internals: state values, awaiters, reads and the coordinator.
package runtime

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

class ValueState(var value: Any?)

class Awaiter

/** [pendingFlag] is 1 while any [awaiters] wait. */
class AwaiterRegistry {
    val lock = Any()
    val awaiters = ArrayList<Awaiter>()
    val pendingFlag = AtomicInteger()
}

class ReadTracker {
    val reads = ArrayList<Any?>()

    fun recordRead(value: Any?) {
        reads += value
    }
}

enum class CoordinatorState { Running, ShutDown }

class CoordinatorStateFlow {
    val flow = MutableStateFlow(CoordinatorState.Running)

    /** Sets [new] if the state is [expected], or whatever it is when [expected] is null. */
    fun updateState(expected: CoordinatorState?, new: CoordinatorState): Boolean =
        if (expected == null) true.also { flow.value = new } else flow.compareAndSet(expected, new)
}

class Coordinator {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val stateFlow = CoordinatorStateFlow()
}
