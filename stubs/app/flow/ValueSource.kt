// Stand-in for a state flow's value as app/dispatch/SwitchTask kind 8 reads it: current() is the
// stored value, in which Values.NULL stands for null; Values.unwrap turns it back. ValueSource is
// never made here.
package app.flow

interface ValueSource {
    fun current(): Any?
}

object Values {
    @JvmField
    val NULL = Any()

    @JvmStatic
    fun unwrap(value: Any?): Any? = if (value === NULL) null else value
}
