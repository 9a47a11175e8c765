// Stands in for androidx.sqlite's driver API under its shrunk names: q7.b_2 is SQLiteDriver (d
// opens a connection to a named database), q7.a_2 the SQLiteConnection it returns.
package q7

interface a_2

interface b_2 {
    fun d(fileName: String): a_2
}
