// Invented readable spelling of Compose UI's InternalPointerEvent: the changes by pointer id and
// the platform event they came from.
package input

import events.PointerInputBatch
import sparse.LongKeyedMap

class PointerChangeEvent(val changes: LongKeyedMap, val event: PointerInputBatch)
