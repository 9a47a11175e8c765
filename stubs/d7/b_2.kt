// Stand-in for androidx.profileinstaller's DiagnosticsCallback (obfuscated d7.b_2): a diagnostic
// note (e) and the install result code with its data (g).
package d7

interface b_2 {
    fun e()

    fun g(resultCode: Int, throwable: Any?)
}
