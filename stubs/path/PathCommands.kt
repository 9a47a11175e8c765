// Invented readable spelling of Compose UI's PathBuilder: it collects the path's commands (the
// stand-in draws nothing).
package path

class PathCommands(capacity: Int) {
    val nodes = ArrayList<String>(capacity)

    private fun add(command: String, vararg values: Float) { nodes += command + values.joinToString(",", " ") }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("s", dx1, dy1, dx2, dy2)
    fun close() = add("Z")
}
