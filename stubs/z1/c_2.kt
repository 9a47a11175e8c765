// Compose's SaveableStateHolderImpl under its shrunk name, as far as its callers read it: c, the
// registry of the composition it sits in (null at the root).
package z1

import androidx.compose.runtime.saveable.SaveableStateRegistry

class c_2(@JvmField val c: SaveableStateRegistry?)
