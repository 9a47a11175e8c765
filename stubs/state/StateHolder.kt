// Stands in for the holder of the state flow that drawing.TaggedDelegate reads a first value of.
package state

import kotlinx.coroutines.flow.Flow

class StateHolder(val state: Flow<*>)
