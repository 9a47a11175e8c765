// Invented readable spelling of Compose UI's PositionCalculator: maps a packed screen position to
// the layout's local one.
package positioning

interface PositionMapper {
    fun screenToLocal(position: Long): Long
}
