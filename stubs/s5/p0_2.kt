// Stands in for androidx.datastore.core.Serializer (obfuscated s5.p0_2) in the form the app's
// proto serializer implements it: the suspend functions with their Continuation spelled out.
package s5

import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation

interface p0_2 {
    fun getDefaultValue(): Any?

    /** Throws s5.b_2 when the bytes are not a stored value. */
    fun readFrom(input: InputStream, continuation: Continuation<*>): Any?

    fun writeTo(t: Any?, output: OutputStream, continuation: Continuation<*>): Any?
}
