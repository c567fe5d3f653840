// Stand-in for Compose foundation internals: a source of interaction events.
package interaction

import kotlinx.coroutines.flow.MutableSharedFlow

class Event

class EventSource {
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 16)

    fun tryEmit(event: Event): Boolean = events.tryEmit(event)
}
