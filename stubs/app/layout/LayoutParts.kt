// Stand-ins for the Compose layout parts that app/dispatch/SwitchTask reaches under app.layout
// spellings: LayoutHost a node whose modifier kind 5 extends by LayoutElement.DEFAULT (a layout
// element, kept by name only, as the Modifier stand-in keeps them); SwitchTaskHolder is the one
// retained-items holder (kind 6 does what kind 27 does). LayoutHost is never made here.
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier

typealias SwitchTaskHolder = app.picker.RetainedItems

abstract class LayoutHost {
    abstract fun modifier(): Modifier
}

object LayoutElement {
    @JvmField
    val DEFAULT: Modifier = NamedModifier("LayoutElement")
}
