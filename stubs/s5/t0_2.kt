// Stands in for DataStore's internal read state (obfuscated s5.t0_2, also app.coroutine.t0_2):
// not read yet (u0_2), read (d_2, the value in b), failed to read (l0_2) or closed for good
// (n0_2, its cause in b); a is the state's version. The stand-in store keeps its value itself;
// the shrunk flow code only tells the states apart and compares versions.
package s5

sealed class t0_2<out T>(@JvmField val a: Int)

object u0_2 : t0_2<Nothing>(-1)

class d_2(@JvmField val b: Any?, version: Int = 0) : t0_2<Any?>(version)

class l0_2(@JvmField val b: Throwable, version: Int = 0) : t0_2<Nothing>(version)

class n0_2(@JvmField val b: Throwable) : t0_2<Nothing>(Int.MAX_VALUE)
