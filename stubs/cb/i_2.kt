// A shrunk merged class of Compose foundation (cb.i_2), kept with its kind and its two values:
// kind 25 is the lazy grid's column sizes (a the widths, b their x positions).
package cb

class i_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?)
