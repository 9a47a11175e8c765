// Kotlin's FunctionReferenceImpl as the shrunk build subclassed it for a member reference
// (builder::addFilter); kind names the merged class's body. Kinds 6 and 7 are called: the month
// store's get and the placement tracker's onItemPlaced (LambdaHandler kind 10).
package a0

import kotlin.jvm.internal.FunctionReferenceImpl

open class d_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        6 -> (boundReceiver as sg.a_2).get(p as Int)
        7 -> (boundReceiver as qg.k_2).onItemPlaced(p as androidx.compose.ui.layout.LayoutCoordinates)
        else -> throw UnsupportedOperationException("Reference $name is not called")
    }
}
