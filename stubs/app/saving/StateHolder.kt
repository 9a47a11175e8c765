// rememberSaveable's holder (Compose's SaveableHolder, the savers' scope) as the lowered savers
// read it: registry, the composition's SaveableStateRegistry, null where there is none. The holder
// itself is z1.a_2, which extends this Java-visible spelling.
package app.saving

import androidx.compose.runtime.saveable.SaveableStateRegistry

open class StateHolder(@JvmField var registry: SaveableStateRegistry?)
