// Shrunk Material3 part hosts (w1_2, d2_2, g2_2) whose a(value, composer, changed) composes
// their part for the value they are handed (w7_2, db_2), as ComposeLambda kinds 19-21 call them.
// The stand-in's components compose without such hosts, so nothing makes one.
package app.event.ui

import androidx.compose.runtime.Composer

abstract class w1_2 {
    abstract fun a(value: Any?, composer: Composer, changed: Int)
}

abstract class d2_2 {
    abstract fun a(value: w7_2, composer: Composer, changed: Int)
}

abstract class g2_2 {
    abstract fun a(value: db_2, composer: Composer, changed: Int)
}

interface w7_2

interface db_2
