// Stands in for Compose UI's legacy text input under its shrunk names: s3.w_2 the TextInputService
// (a the platform's input service, whose b() starts input; b the session now open) and s3.b0_2 a
// session of it. The Compose stand-in types into its recorded text fields directly, so nothing
// makes a service.
package s3

import java.util.concurrent.atomic.AtomicReference

abstract class w_2 {
    abstract val a: PlatformService

    @JvmField
    val b = AtomicReference<b0_2?>(null)

    abstract class PlatformService {
        abstract fun b()

        /** startInput: value, IME options, the edit-command and IME-action handlers. */
        abstract fun e(value: v_2, imeOptions: j_2, onEditCommand: Any?, onImeAction: Any?)
    }
}

class b0_2(@JvmField val a: w_2, @JvmField val b: w_2.PlatformService)
