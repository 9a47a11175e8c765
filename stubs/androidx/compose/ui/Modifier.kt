// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier, obfuscated c2.w_2, also modifier.Modifier2): an ordered
// chain of elements. Layout elements are kept by name only; the elements that say what a person
// can do (click, long click, toggle, select, semantics) are read by the recorded tree.
package androidx.compose.ui

interface Modifier : c2.w_2, app.modifier.UiModifier, modifier.Modifier2 {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean = foldIn(false) { acc, e -> acc || predicate(e) }

    override infix fun then(other: c2.w_2): Modifier =
        if (other === Modifier) this else if (this === Modifier) other as Modifier else CombinedModifier(this, other as Modifier)

    /** then under its app.layout spelling */
    infix fun combine(other: Modifier): Modifier = then(other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun then(other: c2.w_2): Modifier = other as Modifier
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** A layout or drawing element: only its name and arguments are kept. */
data class NamedModifier(val name: String, val args: List<Any?> = emptyList()) : Modifier.Element

/** What a person can do with the node the modifier sits on. */
class ClickableModifier(
    val onClick: (() -> Unit)?,
    val onLongClick: (() -> Unit)? = null,
    val enabled: Boolean = true,
) : Modifier.Element

class ToggleableModifier(val value: Boolean, val enabled: Boolean, val onValueChange: (Boolean) -> Unit) : Modifier.Element

class SelectableModifier(val selected: Boolean, val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

class SemanticsModifier(val contentDescription: String? = null, val testTag: String? = null) : Modifier.Element

fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = this.then(Modifier.factory())

fun Modifier.testTag(tag: String): Modifier = this.then(SemanticsModifier(testTag = tag))
