// Stand-in for Compose's Composer under the lowered code's obfuscated names: p1.o_2 (the
// Composer interface) and p1.s_2 (ComposerImpl) are spellings of androidx.compose.runtime.Composer
// that the one SlotComposer implements; p1.n_2.a is the empty marker of rememberedValue, and
// p1.r1_2 the restart scope that endRestartGroup may return (never, here).
package p1

interface o_2 : androidx.compose.runtime.Composer

interface s_2 : o_2 {
    /**
     * ComposerImpl's fields that its lowered helpers save, swap and restore (ActionTask kind 14):
     * M the snapshot observer (b what it observes, e its flag), G, o and v_3. The stand-in's
     * composition reads none of them.
     */
    val M: SwapObserver
    var G: Any?
    var o: Any?
    var v_3: Any?

    class SwapObserver {
        @JvmField
        var b: Any? = null

        @JvmField
        var e = false
    }
}

object n_2 {
    @JvmField
    val a: v0_2 = androidx.compose.runtime.Composer.Empty
}

/** The type of the composer's Empty marker, as lowered Java code declares it. */
open class v0_2

class r1_2 {
    @JvmField
    var d: Any? = null

    /** Marks the scope read (app/lambdas/DispatchLambda kind 24); the whole content recomposes here, so nothing is kept. */
    fun e() = Unit
}

/** The composition locals in force (PersistentCompositionLocalMap). */
interface n1_2

/** A composition local that can be provided (ProvidableCompositionLocal). */
interface q2_2
