// Stands in for androidx.datastore.core.CorruptionHandler (obfuscated s5.c_2) as the app
// implements it: a gives the value that replaces an unreadable store file.
package s5

interface c_2 {
    fun a(ex: b_2): Any?
}
