/*
 * Acts as one multi-purpose single-argument callback. The integer kind, fixed at construction,
 * picks on every invoke how the captured receiver and argument are cast and combined with the
 * call's parameter. The kinds cover storing font load results under a cache lock, moving a
 * lifecycle observer, removing awaiters or waiters under their locks, shutting down a coordinator,
 * tracking reads, describing edit commands, composing getters, setters and lenses, placing items,
 * choosing size-transform specs, registering animations and transitions with a matching dispose
 * callback, drawing paths after content, and emitting events. Nothing is checked at construction,
 * so a kind paired with the wrong receiver or argument types fails only when invoked, with a
 * ClassCastException.
 */
package app.font

import androidx.lifecycle.LifecycleOwner

import anim.AnimationGroup
import anim.GroupedAnimation
import anim.Specs
import anim.StatePair
import anim.StateTransition
import anim.TransitionEntry
import anim.TransitionLink
import anim.TransitionRunner

import cache.ResultCache

import collections.ObjectSet

import disposal.EffectResult
import disposal.Registration

import drawing.DrawOps

import effects.DisposeCallback

import graphics.DrawBrush
import graphics.DrawablePath
import graphics.LayerBlockElement
import graphics.LayerElement
import graphics.PathOutline

import host.HostController

import interaction.Event
import interaction.EventSource

import java.util.concurrent.CancellationException

import layout.PlacedItem
import layout.Placement

import motion.ContentTransformHost
import motion.ItemLayerState
import motion.SizeRegistry

import node.DrawScopeNode
import node.TreeNode

import offsets.OffsetPacking

import optics.Getter
import optics.OptionalLens
import optics.PartialLens
import optics.Setter

import overlay.OverlayEffectResult
import overlay.OverlayLayout
import overlay.PositionProvider

import queue.WaiterList

import result.Failure
import result.Success
import result.Transform

import runtime.Awaiter
import runtime.AwaiterRegistry
import runtime.Coordinator
import runtime.CoordinatorState
import runtime.ReadTracker
import runtime.ValueState

import scopes.TaskScope

import tasks.Launcher
import tasks.StartMode
import tasks.SuspendedWaiter

import textinput.BasicEditCommand
import textinput.CommitTextCommand
import textinput.DeleteAllCommand
import textinput.EditCommand
import textinput.FinishComposingTextCommand
import textinput.GeneralEditCommand
import textinput.PlainEditCommand
import textinput.SetComposingTextCommand
import textinput.SimpleEditCommand

import ui.Decoration

import units.OffsetMath
import units.PackedSize

/**
 * One-argument function whose work is selected by [kind], using the captured
 * [receiver] and [argument].
 */
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * These constructors fix the kind: 8 runs inner and then outer, and 14 modifies through the
     * optional lens, so callers need not pass the number.
     */
    constructor(outer: Transform, inner: (Any?) -> Any?) : this(8, outer, inner)
    constructor(lens: OptionalLens, transform: (Any?) -> Any?) : this(14, lens, transform)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val result = p1 as FontLoadResult
            val cache = receiver as ResultCache
            val request = argument as FontRequest
            // The cache's lock is held so stores and evictions for the same request do not
            // interleave. A non-cacheable result also drops any earlier entry for that request, so
            // an older result is not served for it.
            synchronized(cache.lock) {
                if (result.cacheable) cache.entries.put(request, result)
                else cache.entries.remove(request)
            }
            Unit
        }
        1 -> {
            val controller = receiver as HostController
            val owner = argument as LifecycleOwner
            // Move the observer from the previous lifecycle owner to the new one.
            if (owner != controller.lifecycleOwner) {
                val previousOwner = controller.lifecycleOwner
                val observer = controller.lifecycleObserver
                // The previous owner is null before the first attach, and then the removal is
                // skipped. The observer is removed before it is added so it stays registered with
                // one owner only.
                previousOwner?.lifecycle?.removeObserver(observer)
                controller.lifecycleOwner = owner
                owner.lifecycle.addObserver(observer)
            }
            EffectResult(0)
        }
        // This only returns a kind-6 DisposeCallback carrying the state and the registration;
        // nothing is registered here.
        2 -> DisposeCallback(6, receiver as ValueState, argument as Registration)
        3 -> {
            val registry = receiver as AwaiterRegistry
            val awaiter = argument as Awaiter
            synchronized(registry.lock) {
                registry.awaiters.remove(awaiter)
                // The emptiness test and the reset of pendingFlag happen under the same lock as
                // the removal, so they stay consistent for other code that holds registry.lock.
                if (registry.awaiters.isEmpty()) registry.pendingFlag.set(0)
            }
            Unit
        }
        4 -> {
            val list = receiver as WaiterList
            val waiter = argument as SuspendedWaiter
            synchronized(list.lock) {
                // The waiter is removed while list.lock is held.
                list.waiters.remove(waiter)
            }
            Unit
        }
        5 -> {
            // The error is a var because a cancellation is dropped below. For example, with an
            // IOException as cause, a CancellationException error leaves the cause without
            // suppressed entries, while an IllegalStateException error is added to it as
            // suppressed.
            var error = p1 as Throwable?
            val coordinator = receiver as Coordinator
            val cause = argument as Throwable?
            synchronized(coordinator.stateLock) {
                // A cancellation is not recorded as suppressed by the close cause.
                if (cause != null && error != null) {
                    if (error is CancellationException) error = null
                    if (error != null) cause.addSuppressed(error)
                }
                // The cause is stored before the state moves to ShutDown, and both happen under
                // stateLock. A reader holding that lock that sees ShutDown therefore also sees the
                // cause, which may be null.
                coordinator.closeCause = cause
                coordinator.stateFlow.updateState(null, CoordinatorState.ShutDown)
            }
            Unit
        }
        6 -> {
            (receiver as ReadTracker).recordRead(p1)
            (argument as ObjectSet?)?.add(p1)
            Unit
        }
        7 -> {
            val command = p1 as EditCommand
            // Only the command identical to receiver gets " > ", and the others get three spaces
            // so descriptions line up: " > DeleteAllCommand()" and "   DeleteAllCommand()".
            val marker = if (receiver === command) " > " else "   "
            // Only text lengths are written, never the text itself. For example, committing
            // "hello" with cursor 1 gives "CommitTextCommand(text.length=5, newCursorPosition=1)".
            // The four toString branches rely on those classes' own formatting.
            val description = when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SimpleEditCommand -> command.toString()
                is BasicEditCommand -> command.toString()
                is PlainEditCommand -> command.toString()
                is GeneralEditCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " +
                    (command::class.simpleName ?: "{anonymous EditCommand}")
            }
            "$marker$description"
        }
        8 -> {
            // The result is receiver(argument(p1)): the argument function runs first and its
            // result feeds the outer transform.
            val inner = (argument as (Any?) -> Any?).invoke(p1)
            (receiver as Transform).invoke(inner)
        }
        9 -> (receiver as Setter).modify(p1, argument as (Any?) -> Any?)
        10 -> {
            // The argument getter reads first and the receiver getter reads from its result, which
            // is the reverse of kind 11, where the receiver lens focuses first.
            val inner = (argument as Getter).get(p1)
            (receiver as Getter).get(inner)
        }
        11 -> {
            // Focus through both lenses; if the inner one fails, rebuild the source with its value.
            val lens = receiver as OptionalLens
            // If the outer focus fails, its Failure is returned unchanged and the inner lens is
            // never consulted.
            var outcome = lens.focus(p1)
            if (outcome is Success) {
                val inner = (argument as OptionalLens).focus(outcome.value)
                outcome = when (inner) {
                    is Success -> Success(inner.value)
                    is Failure -> Failure(lens.set(p1, inner.value))
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (outcome !is Failure) {
                // Any outcome that is neither Success nor Failure throws instead of passing
                // through.
                throw NoWhenBranchMatchedException()
            }
            outcome
        }
        // The captured argument is set as the new value whatever p1 held before.
        12 -> (receiver as OptionalLens).set(p1, argument)
        13 -> {
            // Same composition as kind 11, for a pair of partial lenses.
            val lens = receiver as PartialLens
            var outcome = lens.focus(p1)
            if (outcome is Success) {
                val inner = (argument as PartialLens).focus(outcome.value)
                outcome = when (inner) {
                    is Success -> Success(inner.value)
                    is Failure -> Failure(lens.set(p1, inner.value))
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (outcome !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            outcome
        }
        14 -> (receiver as OptionalLens).modify(p1, argument as (Any?) -> Any?)
        // Kinds 14 and 15 run the same modify call.
        15 -> (receiver as OptionalLens).modify(p1, argument as (Any?) -> Any?)
        16 -> {
            // The call's decoration comes first and the captured one is chained after it; the
            // combined result is applied to the node.
            val combined = (p1 as Decoration).then(argument as Decoration)
            (receiver as TreeNode).applyDecoration(combined)
            Unit
        }
        17 -> (receiver as OverlayLayout).let { layout ->
            layout.setPositionProvider(argument as PositionProvider)
            // The provider is set before the refresh, so the refresh already uses the new
            // provider.
            layout.refreshPosition()
            OverlayEffectResult()
        }
        18 -> {
            val placement = p1 as Placement
            // Kinds 18 and 19 differ only in the element type that supplies the layer block.
            val block = (argument as LayerBlockElement).layerBlock
            Placement.placeWithLayer(placement, receiver as PlacedItem, block)
            Unit
        }
        19 -> {
            val placement = p1 as Placement
            val block = (argument as LayerElement).layerBlock
            Placement.placeWithLayer(placement, receiver as PlacedItem, block)
            Unit
        }
        20 -> {
            val placement = p1 as Placement
            // The depth is read from its float state at each invoke, so every placement uses the
            // current value.
            val depth = (argument as ItemLayerState).depthState.floatValue
            val item = receiver as PlacedItem
            // Place the item at the origin with the current depth and no layer block.
            val origin = OffsetPacking.pack(0, 0)
            Placement.prepareForPlacement(placement, item)
            // prepareForPlacement runs first, and the item then lands at its offset correction
            // (the origin plus the correction), with no layer block.
            item.placeAt(OffsetMath.add(origin, item.offsetCorrection), depth, null)
            Unit
        }
        21 -> {
            val pair = p1 as StatePair
            val registry = receiver as SizeRegistry
            val states = registry.sizeStates
            // A state with no registered size counts as packed size 0L, so for example an
            // unmeasured initial state grows from zero.
            val initialSize = states.get(pair.initialState())
                ?.let { (it.value as PackedSize).packed } ?: 0L
            val targetSize = states.get(pair.targetState())
                ?.let { (it.value as PackedSize).packed } ?: 0L
            // Use the configured size transform if it yields a spec, else the default spec.
            val transform = (argument as ContentTransformHost).sizeTransformState.value
            // The fallback from Specs.build is used both when no size transform is set and when
            // the factory returns null.
            transform?.let {
                it.specFactory.invoke(PackedSize(initialSize), PackedSize(targetSize))
            } ?: Specs.build(0f, null, 7)
        }
        22 -> {
            val group = receiver as AnimationGroup
            val animation = argument as GroupedAnimation
            group.animations.add(animation)
            // The animation is added before runningState turns true; the returned kind-9 callback
            // carries the same group and animation pair.
            group.runningState.value = true
            DisposeCallback(9, group, animation)
        }
        23 -> {
            // This launches a TransitionRunner for the transition in the given scope and returns
            // EffectResult(1) without waiting for it.
            Launcher.launch(
                receiver as TaskScope, null, StartMode.UNDISPATCHED,
                TransitionRunner(argument as StateTransition, null), 1
            )
            EffectResult(1)
        }
        24 -> {
            val transition = receiver as StateTransition
            val child = argument as StateTransition
            // The child is registered immediately; the returned kind-10 callback carries the same
            // pair.
            transition.childTransitions.add(child)
            DisposeCallback(10, transition, child)
        }
        25 -> {
            // Unlike kinds 24 and 26, nothing is added here; only the kind-11 callback is built.
            DisposeCallback(11, receiver as StateTransition, argument as TransitionLink)
        }
        26 -> {
            val transition = receiver as StateTransition
            val entry = argument as TransitionEntry
            // The entry is added now; the kind-12 callback returned here carries the same
            // transition and entry.
            transition.childAnimations.add(entry)
            DisposeCallback(12, transition, entry)
        }
        27 -> {
            val drawScope = p1 as DrawScopeNode
            // The content is drawn first, so the path is painted on top of it. Kind 27 takes the
            // path from the outline, and kind 28 uses it directly.
            drawScope.drawContent()
            DrawOps.drawPath(drawScope, (receiver as PathOutline).path, argument as DrawBrush, 0f, null, 60)
            Unit
        }
        28 -> {
            val drawScope = p1 as DrawScopeNode
            drawScope.drawContent()
            DrawOps.drawPath(drawScope, receiver as DrawablePath, argument as DrawBrush, 0f, null, 60)
            Unit
        }
        else -> {
            (receiver as EventSource).tryEmit(argument as Event)
            Unit
        }
    }
}
