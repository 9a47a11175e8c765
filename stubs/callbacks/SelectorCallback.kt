// Stands in for DataStore's NoOpCorruptionHandler as DataStoreDelegate spells it
// (SelectorCallback kind 24): no replacement value, the CorruptionException is passed on.
package callbacks

class SelectorCallback(val kind: Int) : s5.c_2 {
    override fun a(ex: s5.b_2): Any? = throw ex
}
