// Stand-ins for Compose foundation's lazy layout internals: the nearest-range state (a State) and
// the saveable state holder of lazy items (LambdaAction kind 23), over the parent registry and
// the saved entries.
package lazycore

import saving.SaveEntries
import saving.SaveRegistry

typealias RangeState = androidx.compose.runtime.State<Any?>

class ItemStateSaver(val registry: SaveRegistry, val restored: Map<String, List<Any?>>, val entries: SaveEntries)
