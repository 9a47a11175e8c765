// Stand-in for Compose's Composer and snapshot state under the app.core2 spellings (the p1
// package renamed): interfaces that the one SlotComposer and the one state class implement, so
// that casts to any spelling succeed.
package app.core2

interface o_2 : p1.o_2, Composer

interface s_2 : p1.s_2

interface Composer : p1.s_2

interface ComposerImpl : Composer, o_2, s_2

interface p2_2<T> : p1.p2_2<T>

interface a1_2<T> : p1.a1_2<T>, p2_2<T>

interface i1_2<T> : a1_2<T>

interface MutableState<T> : a1_2<T>

interface StateValue<T> : a1_2<T>

interface MutableStateHolder<T> : a1_2<T>

interface StateHolder<T> : a1_2<T>

object n_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}

interface n1_2 : p1.n1_2

typealias r1_2 = p1.r1_2

/** The restart scope under its app.core2 spelling (the restart lambda goes to updateBlock). */
open class ScopeUpdate {
    @JvmField
    var updateBlock: Any? = null

    // The same spelling names Compose's SnapshotStateObserver, whose notifications SwitchTask kind 2
    // sends: the lock over its maps, whether a pass is running, the maps (ScopeEntry) and whether
    // changes wait for another pass. The stand-in records no state reads, so none ever waits.
    @JvmField
    val lock = Any()

    @JvmField
    var isDispatching = false

    @JvmField
    val entries = r1.e_2<ScopeEntry>(arrayOfNulls(0), 0)

    open fun hasPendingChanges(): Boolean = false
}

/** One of SnapshotStateObserver's maps: the values changed since its last pass, each handed to onChanged. */
class ScopeEntry(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField
    val changedValues = v.i0_2()
}

/** IntState under its app.core2 spelling, the type that the lowered code passes f1 around as. */
interface z0_2

/** MutableIntState under its app.core2 spelling: j() reads the value, k(value) writes it. */
interface f1 : androidx.compose.runtime.MutableIntState, z0_2 {
    fun j(): Int = intValue

    fun k(value: Int) {
        intValue = value
    }
}

/** staticCompositionLocalOf under its app.core2 spelling, built with its default's factory; a is provides. */
class q2_2<T>(defaultFactory: () -> T) : androidx.compose.runtime.ProvidableCompositionLocal<T>(defaultFactory) {
    fun a(value: T) = provides(value)
}

/** The Recomposer and its State under their app.core2 spellings (app/lambdas/DispatchLambda kind 25). */
typealias v1_2 = p1.v1_2
typealias s1_2 = androidx.compose.runtime.Recomposer.State

typealias y1_2 = p1.y1_2
