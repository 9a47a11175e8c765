/*
 * Builds the calendar app's reusable Compose pieces: a wrapped Android number picker, a
 * bottom-sheet date picker, a top bar, a counter row and crown gated by hasAccess with Plan.PRO, a
 * note dialog, an animated-image loader, badges, a dropdown, up/down buttons with a ripple, and a
 * modifier that animates a falling circle. Most pieces only lay out the values and callbacks they
 * receive and hold no state of their own. The exceptions are dropdownSelector, which keeps its
 * open flag and chosen text, and upDownButtons, which keeps its ripple animation. The
 * CalendarScreens object exposes static entry points that take a Composer, changed flags and a
 * default bit mask. Each one swaps null, zero or masked arguments for the composable's own
 * defaults and then runs that composable.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.calendar.ui2

import access.hasAccess
import android.os.Build
import android.view.HapticFeedbackConstants
import android.widget.NumberPicker
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.dallavex.calendar2020.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import subscription.Plan
import app.ui.theme.AppFontFamily
import app.ui.theme.ProColor

/**
 * Hosts a platform NumberPicker inside Compose. The factory runs when the view is created, and
 * update is empty, so no minimum, maximum or value is ever pushed into it and the picker keeps its
 * own defaults.
 */
@Composable
fun numberPicker(modifier: Modifier) {
    AndroidView(
        factory = {
            NumberPicker(it).apply {
                // Blocking focus for descendants stops the picker's inner text field from taking
                // focus, so tapping a number does not open the soft keyboard.
                descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            }
        },
        modifier = modifier,
        update = {}
    )
}

/**
 * The date goes in as UTC-midnight epoch millis, and the chosen millis come back through the same
 * UTC zone. This round trip returns the same calendar day whatever the device's time zone is.
 */
@Composable
fun datePickerDialog(onDismiss: () -> Unit, onDateSelected: (LocalDate) -> Unit, date: LocalDate) {
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = remember { { onDismiss() } },
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        val pickerState = rememberDatePickerState(
            initialSelectedDateMillis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        )
        DatePicker(state = pickerState)
        // When nothing is selected, onDateSelected is skipped, but the sheet is still dismissed.
        TextButton(onClick = {
            pickerState.selectedDateMillis?.let {
                onDateSelected(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate())
            }
            onDismiss()
        }) {
            Text("OK")
        }
    }
}

@Composable
fun iconButton(icon: ImageVector, description: String?, onClick: () -> Unit) {
    // A null description makes the icon decorative to accessibility services.
    IconButton(onClick, Modifier) {
        Icon(icon, description)
    }
}

@Composable
fun topBar(
    onBackPress: () -> Unit, title: String,
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { iconButton(Icons.AutoMirrored.Filled.ArrowBack, null, onBackPress) },
        actions = actions
    )
}

/**
 * A single hasAccess(enabled, isPro, Plan.PRO) result drives three things. It disables both
 * buttons, and when it is false it overlays a crown at the top-end corner of the Box that opens
 * the pay wall. The Box lets the crown sit on top of the rounded row.
 */
@Composable
fun counterRow(
    value: String,
    onValueDecreaseClick: () -> Unit,
    onValueIncreaseClick: () -> Unit,
    navToPayWall: () -> Unit,
    enabled: Boolean,
    isPro: Boolean,
    modifier: Modifier,
) {
    Box {
        Row(
            modifier
                .clip(RoundedCornerShape(64.dp))
                .background(MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.6f))
                .padding(horizontal = 8.dp, vertical = 7.dp),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {
            labeledButton(
                Icons.Outlined.Remove, "Decrease count", onValueDecreaseClick,
                enabled = hasAccess(enabled, isPro, Plan.PRO)
            )
            // The value is drawn as the given string, always in white, whatever the theme is.
            Text(
                value,
                Modifier.padding(horizontal = 4.dp),
                Color.White,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.titleMedium
            )
            labeledButton(
                Icons.Outlined.Add, "Increase count", onValueIncreaseClick,
                enabled = hasAccess(enabled, isPro, Plan.PRO)
            )
        }
        // Without access the crown overlay leads to the pay wall
        if (!hasAccess(enabled, isPro, Plan.PRO)) {
            proCrown(Modifier.align(Alignment.TopEnd).clickable { navToPayWall() })
        }
    }
}

/**
 * A display-only dialog with no editable field. An empty note shows noteHint and an empty tag
 * shows tagLy. The tag button passes the current tagValue to onTagHint, and the save button reuses
 * modalTitle as its label.
 */
@Composable
fun noteEditorSheet(
    modifier: Modifier, modalTitle: String, modalSubTitle: String,
    noteHint: String, date: LocalDate, noteValue: String,
    tagValue: String, tagLy: String, onDismiss: () -> Unit,
    onSave: () -> Unit, onTagHint: (String) -> Unit = {}, holidays: List<String>,
    enabled: Boolean,
    images: List<String>,
    onTakeNote: () -> Unit
) {
    // The dismiss lambda is remembered, so it keeps the onDismiss from the first composition.
    Dialog(remember { { onDismiss() } }) {
        Card(modifier) {
            Column(Modifier.padding(16.dp)) {
                Text(modalTitle, style = MaterialTheme.typography.titleLarge)
                Text(modalSubTitle, style = MaterialTheme.typography.bodyMedium)
                Text(date.toString())
                holidays.forEach { Text(it) }
                // Each string is handed to Coil's async painter as image data, and the images have
                // no content description.
                images.forEach { Image(rememberAsyncImagePainter(it), null) }
                Text(noteValue.ifEmpty { noteHint })
                TextButton(onClick = { onTagHint(tagValue) }) { Text(tagValue.ifEmpty { tagLy }) }
                // Only the take-note button honours enabled; the save and tag buttons stay active.
                TextButton(onClick = onTakeNote, enabled = enabled) { Text(noteHint) }
                TextButton(onClick = onSave) { Text(modalTitle) }
            }
        }
    }
}

/**
 * Decodes a resource with the decoder for the running API level. From API 28 (P) it uses
 * ImageDecoderDecoder; below that it uses GifDecoder, so animated GIF resources can still play.
 * Size.ORIGINAL decodes at the image's own size instead of the view's size.
 */
@Composable
fun imageLoader(modifier: Modifier, resId: Int) {
    val context = LocalContext.current
    val loader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    val request = ImageRequest.Builder(context)
        .data(resId)
        .size(Size.ORIGINAL)
        .build()
    Image(rememberAsyncImagePainter(request, loader), null, modifier)
}

/**
 * The 32dp IconButton uses text as the icon's content description. Because tint is always disClr,
 * the icon keeps that colour whether enabled is true or false; only clicks are turned off.
 */
@Composable
fun labeledButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    disClr: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
) {
    IconButton(onClick, modifier.size(32.dp), enabled) {
        Icon(icon, text, tint = disClr)
    }
}

/**
 * clickable comes before padding in the chain, so the vertical padding is inside the touch target.
 */
@Composable
fun accountItem(modifier: Modifier = Modifier, accountName: String, isPro: Boolean, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(accountName) },
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 4.dp),
        overlineContent = { Text("Account") },
        leadingContent = { profileImage(isPro) },
        trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
    )
}

/**
 * Compares against LocalDate.now() in the system zone. The showUntil day itself is already
 * excluded. The check runs only when this recomposes, so an on-screen badge does not vanish by
 * itself when the date changes.
 */
@Composable
fun newBadge(
    modifier: Modifier = Modifier,
    text: String = "NEW",
    showUntil: LocalDate,
    backgroundColor: Color = Color(0xFFE91E63),
    textColor: Color = Color.White,
    fontSize: TextUnit = 12.sp,
    cornerRadius: Dp = 12.dp,
    horizontalPadding: Dp = 8.dp,
    verticalPadding: Dp = 0.dp,
) {
    // The badge is shown only while the given date is still in the future
    if (LocalDate.now().isBefore(showUntil)) {
        // The background is applied before padding, so the padding is drawn inside the coloured
        // rounded shape.
        Box(
            modifier
                .background(backgroundColor, RoundedCornerShape(cornerRadius))
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
        ) {
            Text(text, color = textColor, fontSize = fontSize, fontWeight = FontWeight.Normal)
        }
    }
}

/**
 * Both the open flag and the chosen text survive configuration changes through rememberSaveable.
 * The text starts empty and is not tied to items, so changing the list does not clear it.
 */
@Composable
fun dropdownSelector(
    items: List<String>,
    onItemSelected: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    var selectedText by rememberSaveable { mutableStateOf("") }
    val icon = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    // A tap on the anchor flips the open state. The field is read-only with a no-op onValueChange,
    // so only menu picks change the text.
    ExposedDropdownMenuBox(expanded, { expanded = !expanded }, modifier) {
        OutlinedTextField(
            value = selectedText,
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { Icon(icon, null) }
        )
        // A pick sets the text, closes the menu and then notifies the caller. Picking the same
        // item again notifies again.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        selectedText = item
                        expanded = false
                        onItemSelected(item)
                    }
                )
            }
        }
    }
}

/**
 * A large 192dp up button is raised 20dp, and a small 68dp down button is pushed 68dp below the
 * shared centre. Both buttons give keyboard-tap haptics. animationJob holds the running ripple, so
 * every new up tap cancels the old ripple before starting over.
 */
@Composable
fun upDownButtons(
    modifier: Modifier = Modifier,
    animate: Boolean,
    onUpClick: () -> Unit,
    onDownClick: () -> Unit
) {
    val animationJob = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    val rippleRadius = remember { Animatable(0f) }
    val rippleAlpha = remember { Animatable(1f) }
    val view = LocalView.current
    Box(modifier, contentAlignment = Alignment.Center) {
        // Expanding ripple drawn behind the up button
        Canvas(Modifier.offset(y = (-20).dp).alpha(rippleAlpha.value).size(400.dp)) {
            drawCircle(Color.White, radius = size.minDimension / 2 * rippleRadius.value)
        }
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                onUpClick()
                if (animate) {
                    animationJob.value?.cancel()
                    // Both values snap back first so that a restart begins from a small, opaque
                    // circle. The radius animates in a child coroutine, so it grows while alpha
                    // fades. Cancelling the parent job stops both animations.
                    animationJob.value = scope.launch {
                        rippleRadius.snapTo(0f)
                        rippleAlpha.snapTo(1f)
                        launch { rippleRadius.animateTo(1f) }
                        rippleAlpha.animateTo(0f)
                    }
                }
            },
            modifier = Modifier.size(192.dp).offset(y = (-20).dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceTint),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(Icons.Filled.KeyboardArrowUp, null)
        }
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                onDownClick()
            },
            modifier = Modifier.size(68.dp).offset(y = 68.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.inversePrimary),
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(Icons.Filled.KeyboardArrowDown, null)
        }
    }
}

/**
 * size is a Float read as dp. The radial gradient runs from black at the centre to ProColor, and
 * the 2dp padding keeps the tinted crown inside that background.
 */
@Composable
fun proCrown(modifier: Modifier, size: Float = 24f) {
    Icon(
        painterResource(R.drawable.rounded_crown_24),
        null,
        modifier
            .size(size.dp)
            .background(Brush.radialGradient(listOf(Color.Black, ProColor)), RoundedCornerShape(32.dp))
            .padding(2.dp),
        ProColor
    )
}

/**
 * The title and the PRO tag each fill their glyphs with a linear-gradient brush instead of a solid
 * colour. The title uses ProColor fading into the theme's secondaryContainer and onSurfaceVariant.
 * The tag starts from cyan.
 */
@Composable
fun proTitle(modifier: Modifier = Modifier, text: String) {
    val titleColors = listOf(
        ProColor,
        MaterialTheme.colorScheme.secondaryContainer,
        MaterialTheme.colorScheme.onSurfaceVariant
    )
    val badgeColors = listOf(
        Color.Cyan,
        ProColor,
        MaterialTheme.colorScheme.secondaryContainer,
        MaterialTheme.colorScheme.onSurfaceVariant
    )
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text,
            Modifier.padding(end = 2.dp),
            style = TextStyle(
                brush = Brush.linearGradient(titleColors),
                fontSize = 20.sp,
                fontWeight = FontWeight.W900,
                fontFamily = AppFontFamily
            )
        )
        // The separate fontWeight argument takes precedence over any weight in style, so the tag
        // is always W900.
        Text(
            "PRO",
            Modifier,
            fontWeight = FontWeight.W900,
            style = TextStyle(brush = Brush.linearGradient(badgeColors), fontSize = 10.sp)
        )
    }
}

/**
 * A 64dp circle in backgroundColor sits behind the centred person icon. The light-blue verified
 * mark is added at the bottom-end only for pro users.
 */
@Composable
fun profileImage(isPro: Boolean, backgroundColor: Color = MaterialTheme.colorScheme.surface) {
    Box {
        Box(Modifier.clip(CircleShape).size(64.dp).background(backgroundColor))
        Icon(
            painterResource(R.drawable.round_person_24),
            "Profile Image",
            Modifier.align(Alignment.Center),
            MaterialTheme.colorScheme.onSurface
        )
        if (isPro) {
            Icon(
                Icons.Filled.Verified,
                "Pro User badge",
                Modifier.align(Alignment.BottomEnd).size(20.dp),
                Color(0xFF87CEFF)
            )
        }
    }
}

/**
 * Tapping outside and pressing OK both end in onDismiss, so the caller controls whether the dialog
 * goes away.
 */
@Composable
fun dismissibleDialog(onDismiss: () -> Unit) {
    Dialog(remember { { onDismiss() } }) {
        Card {
            TextButton(onClick = onDismiss) { Text("OK") }
        }
    }
}

/**
 * nextFloat is in [0, 1), so the result lies in [start, endInclusive) and never reaches the end
 * exactly. For example, 2.5..5.5 with a draw of 0.5 gives 0.5 * 3 + 2.5 = 4.0.
 */
fun randomInRange(range: ClosedFloatingPointRange<Float>): Float {
    val randomized = ThreadLocalRandom.current().nextFloat()
    return randomized * (range.endInclusive - range.start) + range.start
}

/**
 * composed gives each element its own remembered random duration, scale and angle, so elements
 * that share this modifier move out of step. A white circle is drawn over the content and falls
 * from the top edge to the bottom edge, then starts again from the top.
 */
fun Modifier.rudolf(): Modifier {
    val durationRange = 2.5f..5.5f
    val scaleRange = 0.4f..0.8f
    val rotationRange = -25f..25f
    val color = Color.White
    return composed {
        val duration = remember { randomInRange(durationRange) }
        val scale = remember { randomInRange(scaleRange) }
        val rotation = remember { randomInRange(rotationRange) }
        // progress rises linearly from 0 to 1 and restarts on each cycle. A duration of 4.0
        // seconds becomes a 4000 ms tween.
        val progress by rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween((duration * 1000).toInt(), easing = LinearEasing))
        )
        drawWithContent {
            drawContent()
            // DrawScope.rotate pivots on the centre of the element by default, so the angle of up
            // to 25 degrees tilts the whole fall path. The circle's radius is a 0.4 to 0.8 share
            // of half the smaller side.
            rotate(rotation) {
                drawCircle(
                    color,
                    radius = size.minDimension / 2 * scale,
                    center = Offset(size.width / 2, size.height * progress)
                )
            }
        }
    }
}

/**
 * The lowered callers' name for this file's composables: each member runs its readable twin in
 * the caller's composition.
 */
object CalendarScreens {
    /** SettingsPageLambda case 8's button. */
    @JvmField
    val dialogContentH = app.settings.TextLabel.ok(8)

    /**
     * The cast throws ClassCastException when the argument is not a Modifier.
     */
    @JvmStatic
    fun snowEffect(modifier: c2.w_2): Modifier = (modifier as Modifier).rudolf()

    /** topBar(onBackPress, title, actions); a set bit 4 of default leaves the actions empty. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun topBar(onBackPress: () -> Unit, title: String, actions: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // Given actions run with the top bar's RowScope as the first argument, then the
            // composer, then 0 as their changed flags. For example, default = 5 gives 5 and 4 = 4,
            // so the actions are dropped even when they are non-null.
            if (default and 4 != 0 || actions == null) app.calendar.ui2.topBar(onBackPress, title)
            else app.calendar.ui2.topBar(onBackPress, title) { (actions as (Any?, Any?, Any?) -> Any?)(this, composer, 0) }
        }

    /** dropdownSelector(items, onItemSelected, label, modifier); a set bit 8 of default leaves the modifier plain. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dropdownSelector(items: List<*>, onItemSelected: (Any?) -> Any?, label: String, modifier: c2.w_2?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // For example, default = 9 gives 9 and 8 = 8, which selects the plain Modifier. A
            // value that is not a Modifier also falls back to plain through as?.
            app.calendar.ui2.dropdownSelector(items as List<String>, { onItemSelected(it) }, label, if (default and 8 != 0) Modifier else modifier as? Modifier ?: Modifier)
        }

    /** A menu entry: its text, the whole row taking the click. */
    @JvmStatic
    fun menuItem(onClick: () -> Unit, text: String, modifier: c2.w_2?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // clickable is appended after the caller's modifier, so the click covers the area that
            // modifier lays out.
            ListItem({ Text(text) }, (modifier as Modifier? ?: Modifier).clickable(onClick = onClick))
        }

    /**
     * Forwards straight to dismissibleDialog with the caller's onDismiss.
     */
    @JvmStatic
    fun helpDialog(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) { dismissibleDialog(onDismiss) }

    /** profileImage, the pro ring around the user's picture; a zero colour keeps its default. */
    @JvmStatic
    fun Badge(isPro: Boolean, backgroundColor: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // Color(Long) reads the value as ARGB, so 0L, fully transparent black, cannot be
            // requested and falls back to the surface colour instead.
            if (backgroundColor == 0L) profileImage(isPro) else profileImage(isPro, Color(backgroundColor))
        }

    /** noteEditorSheet as its lowered restart lambda calls it (ScreenLambda); a set bit 10 of default keeps onTagHint's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun noteEditorSheet(
        modifier: c2.w_2?, modalTitle: String, modalSubTitle: String, noteHint: String, date: LocalDate, noteValue: String,
        tagValue: String, tagLy: String, onDismiss: Function0<*>, onSave: Function0<*>, onTagHint: Function1<*, *>?,
        holidays: List<String>, enabled: Boolean, images: List<String>, onTakeNote: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
        // The Function0 arguments are wrapped so their results are discarded to fit the
        // Unit-returning parameters. For example, default = 1024 gives 1024 and 1024 ≠ 0, so the
        // tag hint becomes a no-op even when onTagHint is present.
        app.calendar.ui2.noteEditorSheet(
            modifier as Modifier? ?: Modifier, modalTitle, modalSubTitle, noteHint, date, noteValue, tagValue, tagLy,
            { onDismiss() }, { onSave() },
            if (default and 1024 != 0 || onTagHint == null) ({}) else ({ (onTagHint as (String) -> Any?)(it) }),
            holidays, enabled, images, { onTakeNote() }
        )
    }

    /** labeledButton as its lowered restart lambda calls it (ActionLambda), the colour as its packed value. */
    @JvmStatic
    fun labeledButton(icon: ImageVector, text: String, onClick: () -> Unit, modifier: c2.w_2?, enabled: Boolean, disClr: Long,
                      composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // There is no zero check here, so the tint is always Color(disClr) and labeledButton's
            // own default colour is never used.
            app.calendar.ui2.labeledButton(icon, text, onClick, modifier as Modifier? ?: Modifier, enabled, Color(disClr))
        }

    /** accountItem as its lowered restart lambda calls it (SwitchLambda kind 0). */
    @JvmStatic
    fun accountItem(modifier: c2.w_2?, accountName: String, isPro: Boolean, onClick: () -> Unit,
                    composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
            // A null modifier becomes the plain Modifier; every other argument passes through
            // unchanged.
            app.calendar.ui2.accountItem(modifier as Modifier? ?: Modifier, accountName, isPro, onClick)
        }

    /** newBadge; a null or zero argument keeps newBadge's default. */
    @JvmStatic
    fun DateBanner(
        modifier: c2.w_2?, text: String?, showUntil: LocalDate, backgroundColor: Long, textColor: Long, fontSize: Long,
        cornerRadius: Float, horizontalPadding: Float, verticalPadding: Float, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = androidx.compose.runtime.Compositions.run(composer as androidx.compose.runtime.SlotComposer) {
        // Each zero maps to newBadge's default. For example, cornerRadius 0f gives 12.dp, so
        // square corners cannot be asked for this way. The low 32 bits of fontSize are read as a
        // Float's bits. verticalPadding passes through unchanged because its default is already
        // 0.dp.
        newBadge(
            modifier as Modifier? ?: Modifier,
            text ?: "NEW",
            showUntil,
            if (backgroundColor == 0L) Color(0xFFE91E63) else Color(backgroundColor),
            if (textColor == 0L) Color.White else Color(textColor),
            if (fontSize == 0L) 12.sp else TextUnit(Float.fromBits(fontSize.toInt())),
            if (cornerRadius == 0f) 12.dp else Dp(cornerRadius),
            if (horizontalPadding == 0f) 8.dp else Dp(horizontalPadding),
            Dp(verticalPadding),
        )
    }
}
