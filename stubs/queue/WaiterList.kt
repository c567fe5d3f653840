// Stand-in for kotlinx-coroutines internals: waiters queued under a lock.
package queue

class WaiterList {
    val lock = Any()
    val waiters = ArrayList<tasks.SuspendedWaiter>()
}
