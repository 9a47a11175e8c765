// A shrunk Compose foundation part (b0.e_2) that composes itself for the act it is handed (b0.c_2),
// as ComposeLambda kind 9 calls it. The stand-in's components compose without it, so nothing makes
// one.
package b0

import androidx.compose.runtime.Composer

abstract class e_2 {
    abstract fun a(act: c_2, composer: Composer, changed: Int)
}

interface c_2
