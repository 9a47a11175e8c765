// Stands in for DataStore's booleanPreferencesKey under the obfuscated app.picker.b_2.a.
package app.picker

object b_2 {
    @JvmStatic
    fun a(name: String): w5.e_2<Boolean> = w5.e_2(name)
}
