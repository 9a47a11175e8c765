// Stands in for the shrunk AppCompat listener l2.c_2 that a Toolbar sets on its menu view: b is
// the Toolbar it reports to (the int is the shrunk constructor's kind).
package l2

class c_2 @JvmOverloads constructor(@JvmField val a: Int = 0, @JvmField var b: Any? = null)
