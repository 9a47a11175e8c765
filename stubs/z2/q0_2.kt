// Stand-in for Compose UI's MeasurePolicy (obfuscated z2.q0_2): here only a name for the kind
// of layout (Box, Row, Column) that a lowered layout node records.
package z2

interface q0_2 {
    val kind: String
}
