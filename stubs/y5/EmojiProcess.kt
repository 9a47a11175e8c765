// emoji2's process callback and its glyph rasterizer under their shrunk names, as
// serial/json/LiteralMatcher (the exclusion-marking callback) implements and sets them: n_2 is told
// each emoji found in a text (h) and gives its result, v_2 keeps the glyph's cache flags in c (the
// low two bits whether the glyph exists, 4 the exclusion mark). No emoji font is loaded here.
package y5

interface n_2 {
    fun getResult(): Any?
    fun h(input: CharSequence, start: Int, end: Int, earlyExitOutput: v_2): Boolean
}

class v_2 {
    @JvmField
    var c: Int = 0
}
