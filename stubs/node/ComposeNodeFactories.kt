// Invented readable spelling of Compose UI's ComposeUiNode.Companion: the node factory and
// setters of the stand-in (b3.k_2).
package node

object ComposeNodeFactories {
    @JvmField val nodeConstructor = b3.k_2.b
    @JvmField val setMeasurePolicy = b3.k_2.g
    @JvmField val setLocals = b3.k_2.f
    @JvmField val setKeyHash = b3.k_2.j
    @JvmField val setModifier = b3.k_2.d
    @JvmField val setCompositionLocalMap = b3.k_2.f
    @JvmField val setCompositeKeyHash = b3.k_2.j
    @JvmField val setLocalMap = b3.k_2.f
}

/** The type of the setters above, as the lowered code names it. */
typealias NodeSetter = (Any?, Any?) -> Unit
