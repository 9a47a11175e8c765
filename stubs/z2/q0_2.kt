// Stand-in for Compose UI's MeasurePolicy (obfuscated z2.q0_2): here only a name for the kind
// of layout (Box, Row, Column) that a lowered layout node records.
package z2

interface q0_2 {
    val kind: String

    /** measure(scope, measurables, constraints): only a subcompose scope (z2.q1_2) asks, and nothing makes one here. */
    fun measure_3p2s80s(scope: q1_2, measurables: List<Any?>, constraints: Long): Any? =
        throw UnsupportedOperationException("the stand-in measures nothing")
}
