/*
 * Runs one of several two-argument actions against the bound receiver, and caseIndex picks which
 * one. The actions are a focus-change handler for a node, a check on one element of a descriptor,
 * two database transaction entries, and a paywall coroutine launch. Receiver and both arguments
 * are cast to what each case needs, so a wrong binding or argument throws ClassCastException. Case
 * 0 returns Unit, case 1 a Boolean, and cases 2 and 3 pass on whatever runTransaction returns for
 * the given Continuation. Any index from 4 upward launches the paywall work.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import app.core2.NodeCoordinatesHelper
import app.database.ConnectionOwner
import app.descriptors.SerialDescriptorLike
import app.focus.ActiveNode
import app.focus.ModifierState
import app.interaction.ShapeHolder
import app.interaction.ShapeRemover
import app.json.JsonNamingHolder
import app.pinning.ColorSpecHolder
import app.transactions.DatabaseTransactions
import app.ui.paywall.PaywallViewModel
import coroutine.dispatch.SuspendBody
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class BinaryActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val previousState = arg1 as ModifierState
                val currentState = arg2 as ModifierState
                val node = receiver as TextStyleHolderOwner
                // Nothing happens for a detached node or when the old and new states agree on
                // being focused.
                if (node.isAttached) {
                    val focused = (currentState as ActiveNode).isFocused
                    if (focused != (previousState as ActiveNode).isFocused) {
                        node.onFocusChange?.invoke(focused)
                        if (focused) {
                            // On gaining focus, ActionSuspend is launched in the node's scope. A
                            // container is then read into containerRef under observeReads, pinned,
                            // and kept in pinnedHandle, so losing focus can release it.
                            node.coroutineScope.launch(block = ActionSuspend(1, node, null))
                            val containerRef = Ref.ObjectRef<ColorSpecHolder?>()
                            NodeCoordinatesHelper.observeReads(node, ShapeFactory(1, containerRef, node))
                            val pinned = containerRef.element
                            pinned?.pin()
                            node.pinnedHandle = pinned
                            val coordinates = node.layoutCoordinates
                            // Focused-bounds listeners are told only when coordinates exist and
                            // are attached.
                            if (coordinates != null && coordinates.isAttached) {
                                node.focusedBoundsNode()?.onFocusedBoundsChanged(node.layoutCoordinates)
                            }
                        } else {
                            // Losing focus releases the pin, clears the handle and tells
                            // focused-bounds listeners null.
                            node.pinnedHandle?.release()
                            node.pinnedHandle = null
                            node.focusedBoundsNode()?.onFocusedBoundsChanged(null)
                        }
                        // Semantics are invalidated on every real focus change, gained or lost.
                        NodeCoordinatesHelper.requireLayoutNode(node).invalidateSemantics()
                        val source = node.interactionSource
                        if (source != null) {
                            if (focused) {
                                // Any earlier focus interaction is ended with a ShapeRemover
                                // before a new ShapeHolder is emitted, so focusedInteraction
                                // refers to at most one emitted focus interaction.
                                val previousFocus = node.focusedInteraction
                                if (previousFocus != null) {
                                    node.emitInteraction(source, ShapeRemover(previousFocus))
                                    node.focusedInteraction = null
                                }
                                val focus = ShapeHolder()
                                node.emitInteraction(source, focus)
                                node.focusedInteraction = focus
                            } else {
                                val previousFocus = node.focusedInteraction
                                if (previousFocus != null) {
                                    node.emitInteraction(source, ShapeRemover(previousFocus))
                                    node.focusedInteraction = null
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val descriptor = arg1 as SerialDescriptorLike
                // The element index may arrive as any Number and is narrowed to Int.
                val index = (arg2 as Number).toInt()
                val marker = receiver as JsonNamingHolder
                // True only for a required element whose descriptor is nullable. For example,
                // optional and nullable gives false, required and nullable gives true, and
                // required and non-null gives false. The value is stored on the receiver and also
                // returned.
                val result = !descriptor.isElementOptional(index) &&
                        descriptor.getElementDescriptor(index).isNullable
                marker.absentNullable = result
                return result
            }
            2 -> {
                val block = arg1 as (Any?) -> Any?
                val continuation = arg2 as Continuation<Any?>
                // Cases 2 and 3 do the same thing: the block and continuation go to runTransaction
                // with the receiver as the connection owner.
                return DatabaseTransactions.runTransaction(receiver as ConnectionOwner, block, continuation)
            }
            3 -> {
                val block = arg1 as (Any?) -> Any?
                val continuation = arg2 as Continuation<Any?>
                return DatabaseTransactions.runTransaction(receiver as ConnectionOwner, block, continuation)
            }
            else -> {
                val firstAction = arg1 as () -> Any?
                val secondAction = arg2 as () -> Any?
                val paywallViewModel = receiver as PaywallViewModel
                // Both actions are handed to SuspendBody, which runs inside viewModelScope; this
                // call returns Unit without waiting.
                paywallViewModel.viewModelScope.launch(
                    block = SuspendBody(paywallViewModel, firstAction, secondAction, null, 24)
                )
                return Unit
            }
        }
    }
}
