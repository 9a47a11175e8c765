// Stand-in for what a device shows of a Compose screen (the composition owner behind
// ComponentActivity.setContent and ComposeView): it composes the content, keeps its remembered
// values between passes, composes again after a state write, and records a tree of UiNodes that
// can be printed as text, clicked by visible text and typed into. It measures and draws nothing.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.Group
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.Snapshot
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.SelectableModifier
import androidx.compose.ui.SemanticsModifier
import androidx.compose.ui.ToggleableModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputModifier
import androidx.compose.ui.input.pointer.TapGestures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

/** One thing on the screen: what it shows and what can be done with it. */
class UiNode(var kind: String) {
    var text: String? = null
    /** icon or image, by resource or vector name */
    var image: String? = null
    var contentDescription: String? = null
    var enabled: Boolean = true
    var checked: Boolean? = null
    var selected: Boolean? = null
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    /** dialogs, sheets, menus: what a back press or a tap outside does */
    var onDismiss: (() -> Unit)? = null
    /** text fields: the value shown and what typing calls */
    var value: String? = null
    var onValueChange: ((String) -> Unit)? = null
    /** sliders */
    var sliderValue: Float? = null
    var onSliderChange: ((Float) -> Unit)? = null
    var modifier: Modifier = Modifier
    /** lowered layouts: the measure policy (row, column, box) that names the node */
    var policy: Any? = null
    val children = ArrayList<UiNode>()

    private fun clickable(): ClickableModifier? = modifier.foldIn<ClickableModifier?>(null) { acc, e -> acc ?: e as? ClickableModifier }

    /** A pointerInput block's tap handlers, each called at the node's origin. */
    private fun tap(handler: (TapGestures) -> ((Offset) -> Unit)?): (() -> Unit)? =
        modifier.foldIn<(() -> Unit)?>(null) { acc, e -> acc ?: (e as? PointerInputModifier)?.let(PointerInputModifier::taps)?.let(handler)?.let { { it(Offset.Zero) } } }

    /** The click that a tap on this node runs, from its own handler or its modifier. */
    val clickAction: (() -> Unit)?
        get() {
            if (!enabled) return null
            onClick?.let { return it }
            clickable()?.let { if (it.enabled) return it.onClick }
            tap { it.onTap }?.let { return it }
            modifier.foldIn<(() -> Unit)?>(null) { acc, e ->
                acc ?: when (e) {
                    is ToggleableModifier -> if (e.enabled) ({ e.onValueChange(!e.value) }) else null
                    is SelectableModifier -> if (e.enabled) e.onClick else null
                    else -> null
                }
            }?.let { return it }
            val toggle = onCheckedChange ?: return null
            return { toggle(!(checked ?: false)) }
        }

    val longClickAction: (() -> Unit)?
        get() = if (!enabled) null else onLongClick ?: clickable()?.onLongClick ?: tap { it.onLongPress }

    val doubleClickAction: (() -> Unit)?
        get() = if (!enabled) null else tap { it.onDoubleTap }

    private val description: String?
        get() = contentDescription ?: modifier.foldIn<String?>(null) { acc, e -> acc ?: (e as? SemanticsModifier)?.contentDescription }

    /** The texts a person reads on this node and below it, in order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(n: UiNode) {
            n.text?.let { out += it }
            n.value?.let { out += it }
            n.children.forEach { walk(it) }
        }
        walk(this)
        return out
    }

    /** Whether the node shows the text itself, as its text, value, image name or description. */
    internal fun shows(target: String) = text == target || value == target || image == target || description == target

    internal fun print(out: StringBuilder, depth: Int) {
        val line = StringBuilder(kind)
        text?.let { line.append(" \"").append(it).append('"') }
        image?.let { line.append(" image=").append(it) }
        description?.let { line.append(" desc=\"").append(it).append('"') }
        value?.let { line.append(" value=\"").append(it).append('"') }
        sliderValue?.let { line.append(" value=").append(it) }
        checked?.let { line.append(" checked=").append(it) }
        selected?.let { line.append(" selected=").append(it) }
        if (!enabled) line.append(" disabled")
        if (clickAction != null) line.append(" [click]")
        if (longClickAction != null) line.append(" [long-click]")
        if (doubleClickAction != null) line.append(" [double-click]")
        if (onValueChange != null) line.append(" [type]")
        if (onDismiss != null) line.append(" [dismiss]")
        // layout-only nodes add nothing a person sees; their children move up a level
        val bare = line.toString() == kind && kind in LAYOUTS
        if (!bare) out.append("  ".repeat(depth)).append(line).append('\n')
        children.forEach { it.print(out, if (bare) depth else depth + 1) }
    }

    override fun toString() = StringBuilder().also { print(it, 0) }.toString()

    companion object {
        internal val LAYOUTS = setOf("Root", "Layout", "Box", "Row", "Column", "Spacer", "Surface", "Group")
    }
}

class ComposeHost(val context: Context?) {
    private val root = Group(null)
    private var firstPass = true
    private var content: (() -> Unit)? = null
    private val job = SupervisorJob()
    private val effectContext = Dispatchers.Main + job
    private val handler = Looper.getMainLooper()?.let { Handler(it) }
    @Volatile
    private var dirty = false
    private var composing = false
    private var disposed = false
    private val extraLocals = ArrayList<ProvidedValue<*>>()

    /** The tree of the last pass. */
    var tree: UiNode = UiNode("Root")
        private set

    private val onWrite: () -> Unit = {
        if (!dirty) {
            dirty = true
            // a write outside composition recomposes on the main thread, as a frame would
            if (!composing) handler?.post { if (dirty) recompose() }
        }
    }

    init {
        Snapshot.addWriteListener(onWrite)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        recompose()
    }

    /** Locals that the host provides beyond the platform ones (for an owner such as an activity). */
    fun provide(value: ProvidedValue<*>) {
        extraLocals += value
    }

    /** Runs the whole content again; called after state writes, and by the host API before it reads. */
    fun recompose() {
        val block = content ?: return
        if (composing || disposed) return
        var passes = 0
        do {
            dirty = false
            composing = true
            val node = UiNode("Root")
            val locals = CompositionLocalMap.Empty.plusAll(platformLocals() + extraLocals)
            val composer = SlotComposer(root, node, locals, effectContext, firstPass)
            try {
                Compositions.run(composer) { block() }
                composer.finish()
            } finally {
                composing = false
            }
            firstPass = false
            tree = node
            composer.forgotten.forEach { it.onForgotten() }
            composer.remembered.forEach { it.onRemembered() }
            composer.afterPass.forEach { it() }
        } while (dirty && ++passes < 20)
    }

    private fun platformLocals(): List<ProvidedValue<*>> {
        val ctx = context ?: return emptyList()
        return listOfNotNull(LocalContext provides ctx, (ctx as? Activity)?.let { LocalView provides it.window.decorView })
    }

    private fun fresh(): UiNode {
        if (dirty) recompose()
        return tree
    }

    /** The screen as indented text, one node a line. */
    fun print(): String = fresh().toString()

    /** Every text on the screen, in order. */
    fun texts(): List<String> = fresh().texts()

    /**
     * Taps the innermost clickable node that shows the text (or has it as image name or
     * description), the [nth] of several such; a control that shows no text is named by its kind
     * (Switch, Checkbox).
     */
    fun click(text: String, nth: Int = 1) {
        val action = find(text, nth) { it.clickAction } ?: error("nothing clickable shows \"$text\" ($nth)\n${print()}")
        action()
        fresh()
    }

    fun longClick(text: String) {
        val action = find(text) { it.longClickAction } ?: error("nothing long-clickable shows \"$text\"\n${print()}")
        action()
        fresh()
    }

    fun doubleClick(text: String) {
        val action = find(text) { it.doubleClickAction } ?: error("nothing double-clickable shows \"$text\"\n${print()}")
        action()
        fresh()
    }

    /** Types into the text field whose label, placeholder or value shows [label]; the field's handler gets the new text. */
    fun type(label: String, text: String) {
        val field = findNode(fresh()) { n -> n.onValueChange != null && (n.shows(label) || n.texts().contains(label)) }
            ?: error("no text field shows \"$label\"\n${print()}")
        field.onValueChange!!(text)
        fresh()
    }

    /** A back press or a tap outside the overlay that was opened last (dialog, sheet, menu). */
    fun dismiss() {
        var last: UiNode? = null
        fun walk(n: UiNode) {
            if (n.onDismiss != null) last = n
            n.children.forEach { walk(it) }
        }
        walk(fresh())
        (last ?: error("no dialog, sheet or menu is open\n${print()}")).onDismiss!!()
        fresh()
    }

    /** Moves the slider that shows [label] (or the only one, for null) to [value]. */
    fun slide(label: String?, value: Float) {
        val slider = findNode(fresh()) { n -> n.onSliderChange != null && (label == null || n.texts().contains(label)) }
            ?: error("no slider \"$label\"\n${print()}")
        slider.onSliderChange!!(value)
        fresh()
    }

    /** The first node, depth first, that [test] accepts. */
    fun findNode(start: UiNode = fresh(), test: (UiNode) -> Boolean): UiNode? {
        if (test(start)) return start
        start.children.forEach { c -> findNode(c, test)?.let { return it } }
        return null
    }

    /**
     * Finds the [nth] node showing [text] (or, where none shows it, of that kind) whose nearest
     * node from it up to the root has the action, and gives that action.
     */
    private fun <T> find(text: String, nth: Int = 1, action: (UiNode) -> T?): T? {
        val found = ArrayList<T>()
        fun search(n: UiNode, path: List<UiNode>, test: (UiNode) -> Boolean) {
            val here = path + n
            n.children.forEach { c -> search(c, here, test) }
            if (test(n)) here.asReversed().firstNotNullOfOrNull(action)?.let { found += it }
        }
        search(fresh(), emptyList()) { it.shows(text) }
        if (found.isEmpty()) search(fresh(), emptyList()) { it.kind == text }
        return found.getOrNull(nth - 1)
    }

    /** Ends the composition: every remembered value is forgotten and the effects are cancelled. */
    fun dispose() {
        if (disposed) return
        disposed = true
        Snapshot.removeWriteListener(onWrite)
        val observers = ArrayList<RememberObserver>()
        root.forget(observers)
        observers.forEach { it.onForgotten() }
        job.cancel()
        hosts.entries.removeIf { it.value === this }
    }

    companion object {
        private val hosts = WeakHashMap<Any, ComposeHost>()

        /** The host that composes into [owner] (an activity given to setContent). */
        @JvmStatic
        fun of(owner: Any): ComposeHost? = hosts[owner]

        /** The owner's host, made on first use; setContent on the same owner replaces the content. */
        @JvmStatic
        fun forOwner(owner: Any, context: Context?): ComposeHost = hosts.getOrPut(owner) { ComposeHost(context) }
    }
}
