// Kotlin's FunctionReferenceImpl as the shrunk build subclassed it for a member reference
// (builder::addFilter); kind names the merged class's body.
package a0

import kotlin.jvm.internal.FunctionReferenceImpl

open class d_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
