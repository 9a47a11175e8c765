// Invented readable spelling of Compose's Int.sp in its packed form (the stand-in's t2.c_2.C).
package app.units

object DataStoreRoot {
    @JvmStatic
    fun sp(value: Int): Long = t2.c_2.C(value)
}
