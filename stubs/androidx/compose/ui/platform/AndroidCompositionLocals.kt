// Stand-in for Compose UI's AndroidCompositionLocals_androidKt facade under the lowered code's
// field names: a is LocalConfiguration, b is LocalContext.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val b = LocalContext
}
