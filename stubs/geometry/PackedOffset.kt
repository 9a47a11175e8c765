// Invented readable spelling of Compose UI's Offset in its packed form (x's float bits high, y's low).
package geometry

class PackedOffset(val packed: Long)
