// Compose foundation's GridCells.Adaptive under its shrunk name j0.a_2: a is the cells' minimum
// width in dp. Nothing lays a grid out here, so only the lowered grid code reads it.
package j0

class a_2(@JvmField val a: Float)
