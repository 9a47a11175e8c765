// Stand-in for WindowManager's Version as app/dispatch/SwitchTask kind 11 packs it into one
// BigInteger: high (major), middle (minor), low (patch). Never made here.
package app.version

abstract class PackedNumber {
    abstract val high: Long
    abstract val middle: Long
    abstract val low: Long
}
