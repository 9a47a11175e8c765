// An invented readable spelling of the shrunk build's merged Compose helpers (m8.t_2) as the
// lowered screens call them: stringResource(composer, id).
package app.work.scheduler

import androidx.compose.runtime.Composer

class ComposableBox {
    companion object {
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String = m8.t_2.I(composer, id)
    }
}
