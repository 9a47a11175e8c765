// Stands in for Compose foundation's MutatorMutex slot (obfuscated app.util.f_2): b holds the
// job of the mutation under way, which the next one cancels and replaces.
package app.util

import java.util.concurrent.atomic.AtomicReference

class f_2 {
    @JvmField
    val b = AtomicReference<Any?>(null)
}
