// Stand-in for the library holder whose flag app/dispatch/ActionDispatcher kinds 18-20 set and
// clear. Never made here.
package app.flags

import java.util.concurrent.atomic.AtomicBoolean

abstract class FlagHolder {
    abstract val flag: AtomicBoolean
}
