// Stand-in for Material3's overlays and inputs (AlertDialog, DropdownMenu, ModalBottomSheet,
// navigation drawers, snackbars, text fields): open overlays are recorded as nodes of the
// screen; sheet and drawer states change on show/hide/open/close as in Material3, at once.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.contentGroup
import androidx.compose.ui.platform.emitNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    properties: androidx.compose.ui.window.DialogProperties? = null,
) = emitNode("Dialog", modifier, setup = { onDismiss = onDismissRequest }) {
    contentGroup("icon") { icon?.invoke() }
    contentGroup("title") { title?.invoke() }
    contentGroup("text") { text?.invoke() }
    contentGroup("dismiss") { dismissButton?.invoke() }
    contentGroup("confirm") { confirmButton() }
}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0f, 0f),
    content: @Composable ColumnScope.() -> Unit,
) {
    // a closed menu shows nothing
    if (expanded) emitNode("DropdownMenu", modifier, setup = { onDismiss = onDismissRequest }) { ColumnScope.content() }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) = emitNode("DropdownMenuItem", modifier, setup = {
    this.onClick = onClick
    this.enabled = enabled
}) {
    contentGroup("leading") { leadingIcon?.invoke() }
    contentGroup("text") { text() }
    contentGroup("trailing") { trailingIcon?.invoke() }
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class SheetState(
    initialValue: SheetValue = SheetValue.Hidden,
    val skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    /** Under the shrunk names: d the sheet's drag state, whose b asks confirmValueChange. */
    @JvmField
    val d = DragState(confirmValueChange, initialValue, skipPartiallyExpanded)

    /**
     * c holds the sheet's current value; e() gives its anchors, the values it can rest at (nothing
     * is laid out here, so their offsets are 0).
     */
    class DragState(@JvmField val b: (SheetValue) -> Boolean, initialValue: SheetValue, private val skipPartiallyExpanded: Boolean) {
        @JvmField
        val c = mutableStateOf(initialValue)

        /** c as app/lambdas/DispatchLambda kind 12 reads it. */
        val d get() = c

        fun e(): l1.g0_2 = l1.g0_2(SheetValue.entries.filter { it != SheetValue.PartiallyExpanded || !skipPartiallyExpanded }.associateWith { 0f })
    }

    private val state get() = d.c

    /** skipPartiallyExpanded under its shrunk name (app/lambdas/DispatchLambda kind 12). */
    val a: Boolean get() = skipPartiallyExpanded
    val currentValue: SheetValue get() = state.value
    val targetValue: SheetValue get() = state.value
    val isVisible: Boolean get() = state.value != SheetValue.Hidden

    suspend fun show() {
        state.value = if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded
    }

    suspend fun expand() {
        state.value = SheetValue.Expanded
    }

    // Sets PartiallyExpanded even when skipPartiallyExpanded is true, whereas Material3 fails a
    // check and throws IllegalStateException in that case.
    suspend fun partialExpand() {
        state.value = SheetValue.PartiallyExpanded
    }

    suspend fun hide() {
        state.value = SheetValue.Hidden
    }

    /** The sheet's offset as the lowered code reads it (offset.currentValue()): nothing is laid out here, so 0. */
    @JvmField
    val offset = Offset()

    class Offset {
        fun currentValue(): Float = 0f
    }

    /** The animation specs that the modal sheet's lowered side effect sets (ActionCallback kind 1); nothing animates here. */
    @JvmField
    var c: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null
}

/**
 * The state starts already shown rather than Hidden as in Material3, where ModalBottomSheet calls
 * show() once it enters the composition; this stub's ModalBottomSheet never calls show().
 */
@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    remember { SheetState(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded, skipPartiallyExpanded, confirmValueChange) }

/**
 * sheetState and dragHandle are ignored here: the node is emitted whenever this is composed and no
 * handle is drawn, whereas Material3 draws BottomSheetDefaults.DragHandle by default.
 */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    dragHandle: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("BottomSheet", modifier, setup = { onDismiss = onDismissRequest }) { ColumnScope.content() }

typealias DrawerValue = j1.p2_2

class DrawerState(initialValue: DrawerValue, val confirmStateChange: (DrawerValue) -> Boolean = { true }) : app.event.ui.o2_2(initialValue, confirmStateChange) {
    private val state get() = b.g
    val currentValue: DrawerValue get() = state.value as DrawerValue
    val targetValue: DrawerValue get() = currentValue
    val isOpen: Boolean get() = state.value == DrawerValue.Open
    val isClosed: Boolean get() = state.value == DrawerValue.Closed

    /** The density the drawer measures its thresholds in; unset until a drawer is laid out with it. */
    val densityState = mutableStateOf<androidx.compose.ui.unit.Density?>(null)

    suspend fun open() {
        if (confirmStateChange(DrawerValue.Open)) state.value = DrawerValue.Open
    }

    suspend fun close() {
        if (confirmStateChange(DrawerValue.Closed)) state.value = DrawerValue.Closed
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue, confirmStateChange: (DrawerValue) -> Boolean = { true }): DrawerState =
    remember { DrawerState(initialValue, confirmStateChange) }

/** The drawer's sheet is on screen only while the drawer is open. */
@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    scrimColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = emitNode("NavigationDrawer", modifier) {
    contentGroup("content") { content() }
    // Material3 keeps drawerContent composed and moves it off screen while closed; here it is
    // composed only while open, and gesturesEnabled and scrimColor have no effect.
    contentGroup("drawer") { if (drawerState.isOpen) emitNode("Drawer") { drawerContent() } }
}

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarData {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
}

/** Holds the snackbar on show; showSnackbar waits until it is dismissed or its action is taken. */
class SnackbarHostState {
    private val current = MutableStateFlow<SnackbarData?>(null)
    val currentSnackbarData: SnackbarData? get() = current.value

    /**
     * duration and withDismissAction are ignored and nothing dismisses on a timer, so this waits
     * for dismiss or performAction; a second call replaces the shown data rather than queueing
     * behind a mutex as in Material3, so the first caller keeps waiting.
     */
    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                             duration: SnackbarDuration = SnackbarDuration.Short): SnackbarResult {
        val result = Channel<SnackbarResult>(1)
        val data = object : SnackbarData {
            override val visuals = object : SnackbarVisuals {
                override val message = message
                override val actionLabel = actionLabel
            }

            override fun performAction() {
                result.trySend(SnackbarResult.ActionPerformed)
            }

            override fun dismiss() {
                result.trySend(SnackbarResult.Dismissed)
            }
        }
        current.value = data
        shown.value = data
        try {
            return result.receive()
        } finally {
            current.value = null
            shown.value = null
        }
    }

    // read by SnackbarHost so that the host recomposes when a snackbar comes or goes
    internal val shown = mutableStateOf<SnackbarData?>(null)
}

@Composable
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }) {
    val data = hostState.shown.value ?: return
    snackbar(data)
}

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) = emitNode("Snackbar", modifier, setup = { onDismiss = { snackbarData.dismiss() } }) {
    Text(snackbarData.visuals.message)
    snackbarData.visuals.actionLabel?.let { label -> TextButton(onClick = { snackbarData.performAction() }) { Text(label) } }
}

class TextFieldColors

object TextFieldDefaults {
    @Composable
    fun colors(focusedContainerColor: Color = Color.Unspecified, unfocusedContainerColor: Color = Color.Unspecified,
               focusedIndicatorColor: Color = Color.Unspecified, unfocusedIndicatorColor: Color = Color.Unspecified) = TextFieldColors()
}

object OutlinedTextFieldDefaults {
    @Composable
    fun colors(focusedBorderColor: Color = Color.Unspecified, unfocusedBorderColor: Color = Color.Unspecified) = TextFieldColors()
}

private fun textField(
    kind: String, value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    label: (() -> Unit)?, placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?, trailingIcon: (() -> Unit)?,
) = emitNode(kind, modifier, setup = {
    this.value = value
    this.enabled = enabled
    if (!readOnly) this.onValueChange = onValueChange
}) {
    contentGroup("leading") { leadingIcon?.invoke() }
    contentGroup("label") { label?.invoke() }
    // the placeholder shows only while the field is empty
    contentGroup("placeholder") { if (value.isEmpty()) placeholder?.invoke() }
    contentGroup("trailing") { trailingIcon?.invoke() }
}

/**
 * textStyle, isError, keyboardOptions, keyboardActions, singleLine, maxLines and colors are
 * ignored by both text fields here, though Material3 applies each.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors? = null,
) = textField("TextField", value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon)

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: Any? = null,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = textField("OutlinedTextField", value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon)
