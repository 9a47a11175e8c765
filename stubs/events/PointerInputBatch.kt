// Invented readable spelling of Compose UI's PointerInputEvent: the pointers of one platform event.
package events

class PointerInputBatch(val uptime: Long, val pointers: List<*>)
