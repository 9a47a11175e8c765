// A shrunk merged class of Compose foundation (cb.i_2), kept with its kind and its two values:
// kind 25 is the lazy grid's column sizes (a the widths, b their x positions). F is
// ConstraintLayout's linkTo with its default gone-margin (stubs/h4/Constraints.kt).
package cb

class i_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    companion object {
        @JvmStatic
        fun F(anchor: h4.Anchor, target: h4.Anchor, margin: Float, defaults: Int) = anchor.linkTo(target, margin)
    }
}
