/*
 * Exercises DispatchLambda, built from a kind number, a receiver and an argument and invoked with
 * at most one more parameter. Each test picks kinds and checks only what its assertions show:
 * changes to the receiver, the value returned, or both. Two tests also use the two-function
 * constructor, with a function or lens and a plain function.
 */
package app.font

import androidx.lifecycle.*
import anim.*
import cache.*
import collections.*
import disposal.*
import effects.*
import graphics.*
import host.*
import interaction.*
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import layout.*
import motion.*
import node.*
import offsets.*
import optics.*
import overlay.*
import queue.*
import result.*
import runtime.*
import tasks.*
import textinput.*
import ui.*
import units.*
import org.junit.Assert.*
import org.junit.Test

class DispatchLambdaTest {
    /**
     * Builds and invokes in one step; p1 defaults to null when a test passes none.
     */
    private fun run(kind: Int, receiver: Any?, argument: Any?, p1: Any? = null) = DispatchLambda(kind, receiver, argument)(p1)

    @Test
    fun cachesOnlyCacheableFontResults() {
        // Kind 0 stores a cacheable result under its request, and the lookup with FontWeight(700)
        // finds it, so that weight equals Bold as a key. A later non-cacheable result leaves no
        // entry for the request, not even the earlier one.
        val (cache, request, result) = Triple(ResultCache(), FontRequest("Inter", FontWeight.Bold), FontLoadResult(true))
        run(0, cache, request, result)
        assertSame(result, cache.entries[FontRequest("Inter", FontWeight(700))])
        run(0, cache, request, FontLoadResult(false))
        assertNull(cache.entries[request])
    }

    /**
     * A test owner that is always resumed and records the observers added and removed.
     */
    private class Owner : LifecycleOwner {
        val observers = ArrayList<LifecycleObserver>()
        override val lifecycle = object : Lifecycle() {
            override val currentState = State.RESUMED
            override fun addObserver(observer: LifecycleObserver) { observers += observer }
            override fun removeObserver(observer: LifecycleObserver) { observers -= observer }
        }
    }

    @Test
    fun movesTheLifecycleObserverToANewOwner() {
        val controller = HostController(object : LifecycleObserver {})
        val (first, second) = Owner() to Owner()
        assertEquals(EffectResult(0), run(1, controller, first))
        run(1, controller, second)
        run(1, controller, second)
        assertEquals(emptyList<LifecycleObserver>(), first.observers)
        assertEquals(listOf(controller.lifecycleObserver), second.observers)
        assertSame(second, controller.lifecycleOwner)
    }

    @Test
    fun registrationsReturnADisposeCallbackHoldingBoth() {
        val (group, animation) = AnimationGroup() to GroupedAnimation()
        val (transition, child, entry) = Triple(StateTransition(0, 1), StateTransition(0, 1), TransitionEntry())
        // Kinds 2, 22, 24, 25 and 26 return dispose callbacks of kinds 6, 9, 10, 11 and 12 holding
        // the same receiver and argument; three also add the argument to a list, and the group is
        // left running.
        val cases = listOf(
            Triple(2, ValueState(1), Registration()),
            Triple(22, group, animation),
            Triple(24, transition, child),
            Triple(25, transition, TransitionLink()),
            Triple(26, transition, entry),
        )
        val callbacks = cases.map { (kind, receiver, argument) -> run(kind, receiver, argument) as DisposeCallback }
        assertEquals(listOf(6, 9, 10, 11, 12), callbacks.map { it.kind })
        assertEquals(cases.map { it.second to it.third }, callbacks.map { it.receiver to it.argument })
        assertEquals(listOf(listOf(animation), listOf(child), listOf(entry)), listOf(group.animations, transition.childTransitions, transition.childAnimations))
        assertTrue(group.runningState.value)
    }

    @Test
    fun removesWaitersClearingThePendingFlagWithTheLast() {
        // Kind 3 removes one awaiter; the pending flag stays 1 after the first removal and drops
        // to 0 with the last. Kind 4 removes a suspended waiter from its list.
        val (first, second) = Awaiter() to Awaiter()
        val registry = AwaiterRegistry().apply { awaiters += listOf(first, second); pendingFlag.set(1) }
        run(3, registry, first)
        assertEquals(1, registry.pendingFlag.get())
        run(3, registry, second)
        assertEquals(0, registry.pendingFlag.get())
        val waiter = SuspendedWaiter()
        val list = WaiterList().apply { waiters += waiter }
        run(4, list, waiter)
        assertEquals(emptyList<SuspendedWaiter>(), list.waiters)
    }

    @Test
    fun shutsDownWithItsCauseSuppressingOnlyRealErrors() {
        // Kind 5 suppresses a RuntimeException into the cause but not a CancellationException,
        // records the cause and ends in ShutDown.
        val (cause, coordinator) = IllegalStateException("closed") to Coordinator()
        run(5, coordinator, cause, CancellationException())
        assertEquals(0, cause.suppressed.size)
        val error = RuntimeException()
        run(5, coordinator, cause, error)
        assertEquals(listOf(error), cause.suppressed.toList())
        assertSame(cause, coordinator.closeCause)
        assertEquals(CoordinatorState.ShutDown, coordinator.stateFlow.flow.value)
    }

    @Test
    fun recordsAReadInTheTrackerAndTheSet() {
        // Kind 6 records the read in the tracker every time, and in the set only when one is
        // given.
        val (tracker, set) = ReadTracker() to ObjectSet()
        run(6, tracker, set, "state")
        run(6, tracker, null, "other")
        assertEquals(listOf("state", "other"), tracker.reads)
        assertEquals(setOf("state"), set)
    }

    @Test
    fun describesEditCommandsWithoutTheirText() {
        // Kind 7 prefixes the command equal to the receiver with " > " and others with three
        // spaces, and shows a commit's text length, 6, in place of its text.
        val marked = DeleteAllCommand()
        assertEquals(" > DeleteAllCommand()", run(7, marked, null, marked))
        assertEquals(
            "   CommitTextCommand(text.length=6, newCursorPosition=1)",
            run(7, marked, null, CommitTextCommand(AnnotatedString("secret"), 1)),
        )
        assertEquals("   Unknown EditCommand: {anonymous EditCommand}", run(7, marked, null, object : EditCommand {}))
    }

    @Test
    fun composesFunctionsArgumentFirst() {
        val plusOne: (Any?) -> Any? = { (it as Int) + 1 }
        // (2 + 1) * 2 = 6 shows the argument function runs first; kind 9 maps plusOne over [3] to
        // [4], and kind 10 takes "ab" from ["ab"] before reversing it to "ba".
        assertEquals(6, DispatchLambda(Transform { (it as Int) * 2 }, plusOne)(2))
        assertEquals(listOf(4), run(9, Setter { source, transform -> (source as List<*>).map(transform) }, plusOne, listOf(3)))
        val first = Getter { (it as List<*>).first() }
        assertEquals("ba", run(10, Getter { (it as String).reversed() }, first, listOf("ab")))
    }

    /** A lens onto a map's entry [key]. */
    private fun lens(key: String) = OptionalLens({ (it as Map<*, *>)[key] }, { map, value -> (map as Map<*, *>) + (key to value) })

    @Test
    fun composesSetsAndModifiesLenses() {
        // Kind 11 reads through both lenses, giving Success(1) for {a: {b: 1}} and Failure of the
        // whole input when either key is missing; kind 13 fails alike. Kind 12 sets the outer key,
        // the two-function form doubles through it, 3 to 6, and kind 15 leaves a map without the
        // key unchanged.
        val (outer, inner) = lens("a") to lens("b")
        assertEquals(Success(1), run(11, outer, inner, mapOf("a" to mapOf("b" to 1))))
        val withoutB = mapOf("a" to mapOf("c" to 2))
        assertEquals(Failure(withoutB), run(11, outer, inner, withoutB))
        assertEquals(Failure(mapOf("x" to 0)), run(11, outer, inner, mapOf("x" to 0)))
        assertEquals(Failure(withoutB), run(13, outer, inner, withoutB))
        assertEquals(mapOf("a" to 5), run(12, outer, 5, mapOf("a" to 1)))
        val double: (Any?) -> Any? = { (it as Int) * 2 }
        assertEquals(mapOf("a" to 6), DispatchLambda(outer, double)(mapOf("a" to 3)))
        assertEquals(mapOf("x" to 3), run(15, outer, double, mapOf("x" to 3)))
    }

    @Test
    fun appliesTheArgumentsDecorationAfterTheGivenOne() {
        val node = TreeNode()
        // The parameter's padding comes before the argument's background in the resulting
        // decoration.
        run(16, node, Decoration(listOf("background")), Decoration(listOf("padding")))
        assertEquals(Decoration(listOf("padding", "background")), node.decoration)
    }

    @Test
    fun setsTheOverlaysPositionProviderAndRefreshes() {
        // Kind 17 stores the provider's packed offset (4, 5) as the layout's position and returns
        // an OverlayEffectResult.
        val layout = OverlayLayout()
        assertTrue(run(17, layout, overlay.PositionProvider { OffsetPacking.pack(4, 5) }) is OverlayEffectResult)
        assertEquals(OffsetPacking.pack(4, 5), layout.position)
    }

    @Test
    fun placesItemsWithTheirLayerOrDepth() {
        // Kinds 18 and 19 place with 0f and the block; kind 20 places with the state's depth, 2f,
        // and no block. Each call also adds the item to the placement's prepared list.
        val (placement, corrected, block) = Triple(Placement(), OffsetPacking.pack(3, -4), { _: Any? -> })
        val item = PlacedItem(corrected)
        run(18, item, LayerBlockElement(block), placement)
        run(19, item, LayerElement(block), placement)
        run(20, item, ItemLayerState().apply { depthState.floatValue = 2f }, placement)
        assertEquals(listOf(Triple(corrected, 0f, block), Triple(corrected, 0f, block), Triple(corrected, 2f, null)), item.placements)
        assertEquals(listOf(item, item, item), placement.prepared)
    }

    @Test
    fun choosesTheConfiguredSizeSpecElseTheDefault() {
        // Kind 21 gives MotionSpec(1f, null) while no size transform is set; with one, "small"
        // resolves to its registered size 10 and the unknown key to PackedSize(0).
        val registry = SizeRegistry().apply { sizeStates["small"] = ValueState(PackedSize(10)) }
        val host = ContentTransformHost()
        val pair = StatePair("small", "unknown")
        assertEquals(MotionSpec(1f, null), run(21, registry, host, pair))
        host.sizeTransformState.value = SizeTransform { from, to -> MotionSpec(from.packed.toFloat(), to) }
        assertEquals(MotionSpec(10f, PackedSize(0)), run(21, registry, host, pair))
    }

    @Test
    fun launchesTheTransitionToItsTarget() = runBlocking {
        // Kind 23, given the coroutine scope, returns EffectResult(1) and leaves the transition at
        // its target.
        val transition = StateTransition("hidden", "shown")
        assertEquals(EffectResult(1), run(23, this, transition))
        assertEquals("shown", transition.currentState)
    }

    @Test
    fun drawsThePathOverTheContent() {
        val (path, brush) = DrawablePath() to DrawBrush()
        // The outline wrapping the path and the bare path draw alike: content first, then the path
        // with the brush, 1f and fill, so the path lies over the content.
        for ((kind, receiver) in listOf(27 to PathOutline(path), 28 to path)) {
            val node = DrawScopeNode()
            run(kind, receiver, brush, node)
            assertEquals(listOf("content", listOf(path, brush, 1f, "fill")), node.drawn)
        }
    }

    @Test
    fun emitsTheEvent() = runBlocking {
        val (source, event) = EventSource() to Event()
        // Starting undispatched runs the collector up to its first suspension at once, so it is
        // already waiting when kind 29 emits.
        val received = async(start = CoroutineStart.UNDISPATCHED) { source.events.first() }
        run(29, source, event)
        assertSame(event, received.await())
    }
}
