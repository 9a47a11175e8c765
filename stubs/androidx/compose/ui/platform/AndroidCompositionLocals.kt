// Stand-in for Compose UI's AndroidCompositionLocals_androidKt facade under the lowered code's
// field names: b is LocalContext.
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b = LocalContext
}
