// Stands in for DataStore's stringSetPreferencesKey under the alias app.picker.KeyFactory.
package app.picker

object KeyFactory {
    @JvmStatic
    fun stringSetKey(name: String): w5.e_2<Set<String>> = w5.e_2(name)
}
