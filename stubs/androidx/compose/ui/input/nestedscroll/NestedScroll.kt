// Stand-in for Compose UI's nested scrolling: nothing scrolls, so the connection is only kept.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier

fun Modifier.nestedScroll(connection: Any, dispatcher: Any? = null): Modifier = then(NamedModifier("nestedScroll"))
