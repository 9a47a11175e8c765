// Invented readable spelling of Compose's Int.sp in its packed form (the stand-in's t2.c_2.C).
package app.units

object DataStoreRoot {
    @JvmStatic
    fun sp(value: Int): Long = t2.c_2.C(value)

    /** Int.sp, as the rich editor's list types spell it. */
    @JvmStatic
    fun packInt(value: Int): Long = sp(value)

    /** A text unit packed from its type and its value (the stand-in's t2.c_2.N). */
    @JvmStatic
    fun packFloat(value: Float, type: Long): Long = t2.c_2.N(value, type)
}
