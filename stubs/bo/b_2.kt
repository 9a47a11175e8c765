// Stands in for the shrunk material-icons getter under the obfuscated bo.b_2: u is the icon
// LightMode, t KeyboardArrowUp; o is Firestore's failed assertion (the formatted message, thrown), x its assertion;
// f is androidx.webkit's castToSuppLibClass (a proxy of the interface over the handler); d is the
// plain Modifier made clickable with onClick; r is Hilt's EntryPoints.get (hilt-core's, with its
// arguments the other way round).
package bo

import androidx.compose.foundation.clickable

import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object b_2 {
    @JvmStatic
    fun d(onClick: () -> Unit): androidx.compose.ui.Modifier =
        androidx.compose.ui.Modifier.clickable(onClick = onClick)

    @JvmStatic
    fun u(): ImageVector = ImageVector("Filled.LightMode")

    @JvmStatic
    fun t(): ImageVector = ImageVector("Filled.KeyboardArrowUp")

    @JvmStatic
    fun o(format: String, vararg args: Any?): Nothing = throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))

    @JvmStatic
    fun f(type: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }

    @JvmStatic
    fun r(entryPoint: Class<*>, component: Any): Any = dagger.hilt.EntryPoints.get(component, entryPoint)

    @JvmStatic
    fun x(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) o(format, *args)
    }
}
