// Stand-in for kotlinx-coroutines internals, handing on to kotlinx-coroutines' launch.
package tasks

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scopes.TaskScope

typealias StartMode = CoroutineStart

class SuspendedWaiter

object Launcher {
    /** Launches [block] in [scope]; bit 1 of [mask] takes the default [context], bit 2 the default [start]. */
    fun launch(scope: TaskScope, context: CoroutineContext?, start: StartMode, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start,
            block,
        )
}
