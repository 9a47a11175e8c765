// Stand-ins for Compose foundation's shrunk modifier nodes and their tasks as app/dispatch/
// SuspendTask's library kinds reach them. Nodes are never attached here (nothing is laid out or
// drawn), so nothing makes o0_2, v0_2, l1_2, d2_2 or q1_2. m0_2 counts the presses, hovers and
// focuses an interaction source reports; p1_2 reads a node's value for a snapshot flow (or runs a
// task it is given) and h_2 hands each new value to the node; c_2 takes a node's events in turn
// until its channel closes.
package app.dispatch

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/** A node that follows an interaction source (a). */
abstract class o0_2 {
    abstract val a: Any?
}

class m0_2(
    private val pressed: Ref.IntRef,
    private val hovered: Ref.IntRef,
    private val focused: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") node: o0_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressed.element++
            is PressInteraction.Release, is PressInteraction.Cancel -> pressed.element--
            is HoverInteraction.Enter -> hovered.element++
            is HoverInteraction.Exit -> hovered.element--
            is FocusInteraction.Focus -> focused.element++
            is FocusInteraction.Unfocus -> focused.element--
        }
    }
}

/** A node that asks its parents to bring it into view. */
abstract class v0_2 : m0.g_2()

/** A node that waits for a signal (k) and then runs its pending update (f) on the next frame. */
abstract class l1_2 {
    abstract val k: Signal?
    abstract val f: Any?

    abstract class Signal {
        abstract suspend fun e(): Any?
    }
}

/** A pending update: d() runs it. */
abstract class d2_2 {
    abstract fun d()
}

/** A node whose value (a()) is followed as a snapshot flow, each new value handed to b. */
abstract class q1_2 {
    abstract fun a(): Any?

    abstract suspend fun b(value: Any?)
}

class p1_2(private val body: () -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any?, Runnable {
    constructor(node: q1_2, kind: Int) : this(node::a, kind)

    override fun invoke(): Any? = body()

    /** As a Runnable (app/htmltext/TaskDispatcher kind 20 hands it to a transaction): runs the task. */
    override fun run() {
        body()
    }
}

class h_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val node: q1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = node.b(value)
}

class c_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val channel: Channel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (event in channel) {
            // Each event is taken off the channel; the node that sent it does its own work.
        }
        return Unit
    }
}
