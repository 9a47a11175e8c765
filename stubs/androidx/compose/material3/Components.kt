// Stand-in for Material3's components (Text, Icon, buttons, Card, Surface, Scaffold, app bars,
// switches, check boxes, sliders, text fields, menus, dialogs, sheets, drawers, snackbars):
// each records a node with what a person sees on it and what they can do with it; slots
// (title, actions, content ...) become its children. Nothing is measured or drawn.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.contentGroup
import androidx.compose.ui.platform.emitLeaf
import androidx.compose.ui.platform.emitNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Only the text string reaches the node. Color, font, alignment, overflow, line limits and style
 * are taken but dropped, where Material3 applies them to the laid-out text.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = emitLeaf("Text", modifier) { this.text = text }

/**
 * Keeps only the plain characters. The string's span styles and annotations are dropped, unlike
 * Material3, which renders them.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) = emitLeaf("Text", modifier) { this.text = text.text }

/**
 * The tint is ignored: the node records only the vector's name and the description, unlike
 * Material3, which tints the icon.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    emitLeaf("Icon", modifier) {
        image = imageVector.name
        this.contentDescription = contentDescription
    }

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    emitLeaf("Icon", modifier) {
        image = painter.name
        this.contentDescription = contentDescription
    }

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) = emitLeaf("CircularProgressIndicator", modifier)

class ButtonColors(val containerColor: Color, val contentColor: Color)

class CardColors(val containerColor: Color, val contentColor: Color)

object ButtonDefaults {
    val ContentPadding = PaddingValues(Dp(24f), Dp(8f))

    // The disabled colors are dropped, so ButtonColors here holds just two colors. Material3's
    // holds both the enabled and the disabled pairs.
    @Composable
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                     disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)

    @Composable
    fun textButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = ButtonColors(containerColor, contentColor)

    @Composable
    fun outlinedButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = ButtonColors(containerColor, contentColor)
}

object CardDefaults {
    @Composable
    fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = CardColors(containerColor, contentColor)

    /**
     * Returns the Dp itself, not an elevation object as Material3 does. Card takes its elevation
     * as Any, so the Dp still fits.
     */
    @Composable
    fun cardElevation(defaultElevation: Dp = Dp(1f)) = defaultElevation
}

/**
 * Every button kind records only the click, the enabled flag and the row content. Shape, colors,
 * elevation, border and padding passed to Button, TextButton or OutlinedButton are dropped.
 */
private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) =
    emitNode(kind, modifier, setup = {
        this.onClick = onClick
        this.enabled = enabled
    }) { RowScope.content() }

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = button("Button", onClick, modifier, enabled, content)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = button("TextButton", onClick, modifier, enabled, content)

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = button("OutlinedButton", onClick, modifier, enabled, content)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null, content: @Composable () -> Unit) =
    emitNode("IconButton", modifier, setup = {
        this.onClick = onClick
        this.enabled = enabled
    }) { content() }

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = emitNode("FloatingActionButton", modifier, setup = { this.onClick = onClick }) { content() }

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("Card", modifier) { ColumnScope.content() }

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: Any? = null,
    border: BorderStroke? = null,
    interactionSource: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("Card", modifier, setup = {
    this.onClick = onClick
    this.enabled = enabled
}) { ColumnScope.content() }

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = emitNode("Surface", modifier) { content() }

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = emitNode("Surface", modifier, setup = {
    this.onClick = onClick
    this.enabled = enabled
}) { content() }

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Any? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    contentWindowInsets: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) = emitNode("Scaffold", modifier) {
    contentGroup("topBar") { topBar() }
    // The content always gets zero padding, unlike Material3, which passes the space the top and
    // bottom bars take. The slots are composed in fixed groups and none is measured.
    contentGroup("content") { content(PaddingValues()) }
    contentGroup("bottomBar") { bottomBar() }
    contentGroup("fab") { floatingActionButton() }
    contentGroup("snackbar") { snackbarHost() }
}

class TopAppBarColors

class TopAppBarState

interface TopAppBarScrollBehavior : app.event.ui.s2_2 {
    val state: TopAppBarState
    val nestedScrollConnection: Any
}

object TopAppBarDefaults {
    @Composable
    fun topAppBarColors(containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
                        navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                        actionIconContentColor: Color = Color.Unspecified) = TopAppBarColors()

    @Composable
    fun centerAlignedTopAppBarColors(containerColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified) = TopAppBarColors()

    @Composable
    fun pinnedScrollBehavior(state: TopAppBarState = rememberTopAppBarState()): TopAppBarScrollBehavior = scrollBehavior(state)

    @Composable
    fun enterAlwaysScrollBehavior(state: TopAppBarState = rememberTopAppBarState()): TopAppBarScrollBehavior = scrollBehavior(state)

    @Composable
    fun exitUntilCollapsedScrollBehavior(state: TopAppBarState = rememberTopAppBarState()): TopAppBarScrollBehavior = scrollBehavior(state)

    /**
     * pinnedScrollBehavior, enterAlwaysScrollBehavior and exitUntilCollapsedScrollBehavior all
     * build this same object with a bare Any as its connection. So the bar never collapses or
     * hides on scroll as it does in Material3.
     */
    private fun scrollBehavior(state: TopAppBarState) = object : TopAppBarScrollBehavior {
        override val state = state
        override val nestedScrollConnection = Any()
    }
}

@Composable
fun rememberTopAppBarState(): TopAppBarState = remember { TopAppBarState() }

private fun appBar(modifier: Modifier, title: () -> Unit, navigationIcon: () -> Unit, actions: RowScope.() -> Unit) =
    emitNode("TopAppBar", modifier) {
        contentGroup("navigationIcon") { navigationIcon() }
        contentGroup("title") { title() }
        contentGroup("actions") { RowScope.actions() }
    }

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: Any? = null,
    colors: TopAppBarColors? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = appBar(modifier, title, navigationIcon, actions)

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
) = emitLeaf("Switch", modifier) {
    this.checked = checked
    this.onCheckedChange = onCheckedChange
    this.enabled = enabled
}

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null) =
    emitLeaf("Checkbox", modifier) {
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.enabled = enabled
    }

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null) =
    emitLeaf("RadioButton", modifier) {
        this.selected = selected
        this.onClick = onClick
        this.enabled = enabled
    }

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: Any? = null,
) = emitLeaf("Slider", modifier) {
    sliderValue = value
    // Each change is clamped to valueRange and then fires onValueChangeFinished at once. Steps are
    // ignored, where Material3 snaps the value to the steps and calls the finish callback only
    // when the drag or tap ends.
    onSliderChange = { v ->
        onValueChange(v.coerceIn(valueRange))
        onValueChangeFinished?.invoke()
    }
    this.enabled = enabled
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) = emitLeaf("Divider", modifier)

@Composable
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) = emitLeaf("Divider", modifier)




@Composable
fun ListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: Any? = null,
) = emitNode("ListItem", modifier) {
    contentGroup("leading") { leadingContent?.invoke() }
    contentGroup("overline") { overlineContent?.invoke() }
    contentGroup("headline") { headlineContent() }
    contentGroup("supporting") { supportingContent?.invoke() }
    contentGroup("trailing") { trailingContent?.invoke() }
}

@Composable
fun Badge(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, content: (@Composable RowScope.() -> Unit)? = null) =
    emitNode("Badge", modifier) { content?.invoke(RowScope) }

@Composable
fun BadgedBox(badge: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit, modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) =
    emitNode("BadgedBox", modifier) {
        contentGroup("content") { androidx.compose.foundation.layout.BoxScope.content() }
        contentGroup("badge") { androidx.compose.foundation.layout.BoxScope.badge() }
    }

/** A determinate bar: the tree records its progress as the node's value. */
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) = emitLeaf("Progress", modifier) {
    sliderValue = progress()
}

/** The hour and minute a TimePicker shows and the user sets. */
class TimePickerState(initialHour: Int, initialMinute: Int, val is24Hour: Boolean) {
    /**
     * There is no check that the hour is in 0..23 or the minute in 0..59. Material3 rejects
     * out-of-range starting values.
     */
    var hour: Int = initialHour
    var minute: Int = initialMinute
}

@Composable
fun rememberTimePickerState(initialHour: Int = 0, initialMinute: Int = 0, is24Hour: Boolean = false): TimePickerState =
    remember { TimePickerState(initialHour, initialMinute, is24Hour) }

/** Shows the state's time as HH:mm. */
@Composable
fun TimePicker(state: TimePickerState, modifier: Modifier = Modifier) =
    emitLeaf("TimePicker", modifier) { this.text = "%02d:%02d".format(state.hour, state.minute) }

/** The day a DatePicker shows and the user picks, as UTC epoch millis of its midnight. */
class DatePickerState(initialSelectedDateMillis: Long?) {
    var selectedDateMillis: Long? = initialSelectedDateMillis
}

@Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long? = null): DatePickerState =
    remember { DatePickerState(initialSelectedDateMillis) }

/** Shows the state's day as yyyy-MM-dd (UTC); typing a date of that form picks it. */
@Composable
fun DatePicker(state: DatePickerState, modifier: Modifier = Modifier) = emitLeaf("DatePicker", modifier) {
    value = state.selectedDateMillis?.let { java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString() } ?: ""
    onValueChange = { state.selectedDateMillis = java.time.LocalDate.parse(it).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() }
}
