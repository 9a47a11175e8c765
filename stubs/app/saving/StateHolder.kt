// rememberSaveable's holder (Compose's SaveableHolder, the savers' scope) as the lowered savers
// read it: registry, the composition's SaveableStateRegistry, null where there is none.
package app.saving

import androidx.compose.runtime.saveable.SaveableStateRegistry

class StateHolder(@JvmField val registry: SaveableStateRegistry?)
