// Stand-in for Compose foundation's Orientation under its shrunk name c0.w1_2: which way a list or
// a drag runs.
package c0

enum class w1_2 { Vertical, Horizontal }
