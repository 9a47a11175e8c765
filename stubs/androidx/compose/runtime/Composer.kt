// Stand-in for the Compose runtime's Composer (androidx.compose.runtime.Composer/ComposerImpl),
// reached by the lowered code as p1.o_2/p1.s_2 and app.core2.* and by readable code through
// currentComposer. It runs composable code as plain calls, keeps remembered values in a tree of
// groups so that state survives recomposition, and records the nodes that ComposeHost prints.
// Every pass runs the whole content: shouldExecute always answers true, so nothing is skipped.
package androidx.compose.runtime

import androidx.compose.ui.platform.UiNode

/** The composer's members under their readable names and under the lowered code's short names. */
interface Composer {
    val inserting: Boolean
    val compoundKeyHash: Int
    val compositeKeyHash: Int get() = compoundKeyHash
    val skipping: Boolean
    val currentCompositionLocalMap: CompositionLocalMap

    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun skipToGroupEnd()
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun shouldSkip(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun skipCurrentGroup()
    fun isSkipping(): Boolean = skipping
    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun startDefaults()
    fun endDefaults()
    /** Defaults are always worked out again: every pass runs everything. */
    val defaultsInvalid: Boolean get() = true
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun startReplaceGroup(key: Int)
    fun startReplaceableGroup(key: Int)
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endReplaceGroup()
    fun endReplaceableGroup()
    fun endMovableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReusableNode()
    fun startNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun end(isNode: Boolean)
    fun endGroup(isNode: Boolean)
    fun endGroup()
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changedInt(value: Int): Boolean
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T
    fun currentLocals(): CompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap

    // The lowered code's names for the same members.
    val S: Boolean get() = inserting
    val T: Long get() = compoundKeyHash.toLong()
    fun D(): Boolean = skipping
    fun O(): Any? = rememberedValue()
    fun l0(value: Any?) = updateRememberedValue(value)
    fun U() = skipToGroupEnd()
    fun R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun a0(key: Int) = startReplaceGroup(key)
    fun q(isNode: Boolean) = end(isNode)
    fun W() = startDefaults()
    fun A(): Boolean = defaultsInvalid
    fun r() = endDefaults()
    fun c(value: Any?): Boolean = changed(value)
    fun c0(key: Int): Composer = startRestartGroup(key)
    fun u(): p1.r1_2? {
        endRestartGroup()
        return null
    }
    fun e0() = startReusableNode()
    fun <T> k(factory: () -> T) = createNode(factory)
    fun o0() = useNode()
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun d(value: Any?): Boolean = changed(value)
    fun e(value: Any?): Boolean = changed(value)
    fun g(value: Any?): Boolean = changed(value)
    fun <T> j(key: CompositionLocal<T>): T = consume(key)
    fun l(): CompositionLocalMap = currentCompositionLocalMap

    companion object {
        /** The marker that rememberedValue returns where nothing is remembered yet. */
        @JvmField
        val Empty: p1.v0_2 = object : p1.v0_2() {
            override fun toString() = "Empty"
        }
    }
}

/** Returned by endRestartGroup; this stand-in recomposes everything, so it is always null. */
class ScopeUpdateScope : app.core2.ScopeUpdate() {
    @JvmField
    var block: Any? = null

    fun updateScope(block: (Composer, Int) -> Unit) {
        this.block = block
    }
}

/** Told when a remembered value enters or leaves the composition (effects use this). */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** One group of the slot tree: its remembered slots and its child groups, in call order. */
internal class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()

    fun forget(observers: MutableList<RememberObserver>) {
        slots.forEach { if (it is Remembered && it.value is RememberObserver) observers += it.value else if (it is RememberObserver) observers += it }
        children.forEach { it.forget(observers) }
    }
}

/** A slot written by readable remember(): its call site goes with it so that a moved call finds it. */
internal class Remembered(val site: Class<*>, val keys: Array<out Any?>, val value: Any?)

/**
 * The one composer instance per composition. It implements every spelling of the composer that
 * the files cast to, so the same object passes through lowered, aliased and readable code.
 */
class SlotComposer internal constructor(
    internal val root: Group,
    private val rootNode: UiNode,
    internal val rootLocals: CompositionLocalMap,
    /** main dispatcher and the composition's job: effects end with the composition */
    internal val effectContext: kotlin.coroutines.CoroutineContext,
    firstPass: Boolean,
) : Composer, p1.o_2, p1.s_2, app.core2.o_2, app.core2.s_2, app.core2.Composer, app.core2.ComposerImpl {

    private class Frame(val group: Group, val inserting: Boolean, val hash: Int) {
        var slot = 0
        var child = 0
        // readable components start groups keyed by their content lambda; these count calls
    }

    override val M = p1.s_2.SwapObserver()
    override var G: Any? = null
    override var o: Any? = null
    override var v_3: Any? = null

    private val frames = ArrayList<Frame>().apply { add(Frame(root, firstPass, 0)) }
    private val nodes = ArrayList<UiNode>().apply { add(rootNode) }
    private var lastReadExisting = false
    internal val remembered = ArrayList<RememberObserver>()
    internal val forgotten = ArrayList<RememberObserver>()
    internal val afterPass = ArrayList<() -> Unit>()
    private val localsStack = ArrayList<CompositionLocalMap>().apply { add(rootLocals) }

    private val top get() = frames.last()

    override val inserting: Boolean get() = top.inserting
    override val compoundKeyHash: Int get() = top.hash
    override val skipping: Boolean get() = false
    override val currentCompositionLocalMap: CompositionLocalMap get() = localsStack.last()
    override fun currentLocals() = currentCompositionLocalMap
    override fun currentLocalMap() = currentCompositionLocalMap

    // ---- slots ----

    override fun rememberedValue(): Any? {
        val f = top
        return if (f.slot < f.group.slots.size) {
            lastReadExisting = true
            f.group.slots[f.slot++]
        } else {
            lastReadExisting = false
            Composer.Empty
        }
    }

    override fun updateRememberedValue(value: Any?) {
        val f = top
        if (lastReadExisting && f.slot > 0) {
            val old = f.group.slots[f.slot - 1]
            if (old is RememberObserver && old !== value) forgotten += old
            f.group.slots[f.slot - 1] = value
        } else {
            f.group.slots.add(f.slot, value)
            f.slot++
        }
        if (value is RememberObserver) remembered += value
        lastReadExisting = false
    }

    /** readable remember(): the slot carries its call site and keys, and a moved call finds it. */
    internal fun <T> rememberAt(site: Class<*>, keys: Array<out Any?>, calculation: () -> T): T {
        val f = top
        val slots = f.group.slots
        var i = f.slot
        while (i < slots.size && !(slots[i] is Remembered && (slots[i] as Remembered).site == site)) i++
        if (i < slots.size) {
            // calls that vanished between here and the found slot leave the composition
            repeat(i - f.slot) { dropSlot(slots.removeAt(f.slot)) }
            val r = slots[f.slot] as Remembered
            if (r.keys.contentEquals(keys)) {
                f.slot++
                @Suppress("UNCHECKED_CAST")
                return r.value as T
            }
            dropSlot(slots.removeAt(f.slot))
        }
        val value = calculation()
        slots.add(f.slot++, Remembered(site, keys, value))
        if (value is RememberObserver) remembered += value
        return value
    }

    private fun dropSlot(old: Any?) {
        when {
            old is Remembered && old.value is RememberObserver -> forgotten += old.value
            old is RememberObserver -> forgotten += old
        }
    }

    private fun changedSlot(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != Composer.Empty && old == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun changed(value: Any?) = changedSlot(value)
    override fun changed(value: Boolean) = changedSlot(value)
    override fun changed(value: Int) = changedSlot(value)
    override fun changed(value: Long) = changedSlot(value)
    override fun changed(value: Float) = changedSlot(value)
    override fun changedInt(value: Int) = changedSlot(value)

    override fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== Composer.Empty && old === value) return false
        updateRememberedValue(value)
        return true
    }

    // ---- groups ----

    internal fun startGroup(key: Any?) {
        val f = top
        val children = f.group.children
        var i = f.child
        while (i < children.size && children[i].key != key) i++
        val group: Group
        val fresh: Boolean
        if (i < children.size) {
            repeat(i - f.child) { children.removeAt(f.child).forget(forgotten) }
            group = children[f.child]
            fresh = false
        } else {
            group = Group(key)
            children.add(f.child, group)
            fresh = true
        }
        f.child++
        frames += Frame(group, f.inserting || fresh, 31 * f.hash + (key?.hashCode() ?: 0))
        // a read in the parent group never pairs with a write in this one
        lastReadExisting = false
    }

    internal fun endGroupFrame() {
        lastReadExisting = false
        val f = frames.removeAt(frames.size - 1)
        val g = f.group
        // whatever this pass did not reach has left the composition
        while (g.slots.size > f.slot) dropSlot(g.slots.removeAt(g.slots.size - 1))
        while (g.children.size > f.child) g.children.removeAt(g.children.size - 1).forget(forgotten)
    }

    /** Keeps what the group holds, as Compose does for a skipped group (its nodes are not recorded). */
    override fun skipToGroupEnd() {
        val f = top
        f.slot = f.group.slots.size
        f.child = f.group.children.size
    }

    override fun skipCurrentGroup() {
        val f = top
        if (f.child < f.group.children.size) f.child++
    }

    override fun startDefaults() = startGroup(DEFAULTS_KEY)
    override fun endDefaults() = endGroupFrame()

    override fun shouldExecute(parametersChanged: Boolean, flags: Int) = true
    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key to dataKey)
    override fun endReplaceGroup() = endGroupFrame()
    override fun endReplaceableGroup() = endGroupFrame()
    override fun endMovableGroup() = endGroupFrame()
    override fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        endGroupFrame()
        return null
    }

    override fun endGroup() = endGroupFrame()
    override fun endGroup(isNode: Boolean) = end(isNode)

    override fun end(isNode: Boolean) {
        if (isNode) endNode() else endGroupFrame()
    }

    // ---- nodes ----

    private var pendingNode = false

    override fun startReusableNode() = startNode()
    override fun startNode() {
        startGroup(NODE_KEY)
        pendingNode = true
    }

    override fun <T> createNode(factory: () -> T) {
        pushNode(factory() as? UiNode ?: UiNode("Layout"))
    }

    override fun useNode() {
        pushNode(UiNode("Layout"))
    }

    private fun pushNode(node: UiNode) {
        pendingNode = false
        nodes.last().children += node
        nodes += node
    }

    override fun endNode() {
        nodes.removeAt(nodes.size - 1)
        endGroupFrame()
    }

    /** The node that lowered Updater.set calls write to. */
    internal val currentNode: UiNode get() = nodes.last()

    /** readable components: a node with its own group, keyed by kind and the content's call site. */
    internal fun <R> emit(node: UiNode, key: Any?, content: () -> R): R {
        startGroup(key ?: node.kind)
        nodes.last().children += node
        nodes += node
        try {
            return content()
        } finally {
            nodes.removeAt(nodes.size - 1)
            endGroupFrame()
        }
    }

    /** a group without a node, so that content lambdas keep their remembered values apart */
    internal fun <R> group(key: Any?, content: () -> R): R {
        startGroup(key)
        try {
            return content()
        } finally {
            endGroupFrame()
        }
    }

    // ---- composition locals ----

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T = currentCompositionLocalMap.get(key)

    internal fun <R> withLocals(values: Array<out ProvidedValue<*>>, content: () -> R): R {
        localsStack += currentCompositionLocalMap.plus(values)
        try {
            return content()
        } finally {
            localsStack.removeAt(localsStack.size - 1)
        }
    }

    internal fun finish() {
        while (frames.size > 1) endGroupFrame()
        endGroupFrame()
    }

    companion object {
        private const val NODE_KEY = 125
        private const val DEFAULTS_KEY = -127
    }
}
