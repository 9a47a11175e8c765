// Stand-in for Material3's components as the lowered code calls them (app.event.ui.*, the
// renamed obfuscated package j1, also reached as j1.*): Text (r9.d, also ProText.text; r9.e an annotated one), Icon (y3_2.a painter, y3_2.b vector) and the
// containers and buttons of d7_2 (c Card, b Button, q TextButton, j IconButton), RadioButton (b7_2.a), the tab of d9_2 (b Tab), ListItem's
// layout (k4_2.b) and ListItem (k4_2.a, its colours f4_2.a), the back control (q3_2.a), TopAppBar (y_2.e), OutlinedTextField (InputField.outlinedField), SheetState (u7_2), rememberDrawerState (f6_2.f), Scaffold (k7_2.a, also ButtonHelper.scaffold), DropdownMenu (p_2.a). Content lambdas take the
// composer and the changed flags, and a receiver where Material3's own do.
package app.event.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.UiNode
import androidx.compose.ui.platform.emitLeaf
import androidx.compose.ui.platform.emitNode

private fun <R> Composer.run(block: () -> R): R = Compositions.run(this as SlotComposer, block)

private fun Any?.mod(): Modifier = this as? Modifier ?: Modifier

@Suppress("UNCHECKED_CAST")
private fun Any?.callWith(receiver: Any?, composer: Composer) {
    when (this) {
        null -> {}
        else -> if (receiver == null) (this as (Any?, Any?) -> Any?)(composer, 0) else (this as (Any?, Any?, Any?) -> Any?)(receiver, composer, 0)
    }
}

object r9 {
    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    @JvmStatic
    fun d(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
          textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) = composer.run {
        emitLeaf("Text", modifier.mod()) { this.text = text.toString() }
    }

    /** Text(annotatedText, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style): its plain text. */
    @JvmStatic
    fun e(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
          textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) = composer.run {
        emitLeaf("Text", modifier.mod()) { this.text = text.toString() }
    }
}

/** Text under its readable app spelling: the same as r9.d. */
object ProText {
    @JvmStatic
    fun text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        r9.d(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

object p_2 {
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content) */
    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: () -> Any?, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
          containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.run {
            androidx.compose.material3.DropdownMenu(expanded, { onDismissRequest() }, modifier.mod()) { content.callWith(this, composer) }
        }
}

object y3_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.run { icon(painter.name, contentDescription, modifier) }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.run { icon(imageVector.name, contentDescription, modifier) }

    private fun icon(name: String, description: String?, modifier: Any?) = emitLeaf("Icon", modifier.mod()) {
        image = name
        contentDescription = description
    }
}

object v8_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic
    fun a(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
          content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.run { emitNode("Surface", modifier.mod(), key = "Surface") { content.callWith(null, composer) } }
}

object d7_2 {
    /** colorResource: the colour of a resource in the context's theme, as a packed ARGB Long */
    @JvmStatic
    fun D(context: android.content.Context, id: Int): Long = context.getColor(id).toLong() and 0xffffffffL

    /** The dynamic tonal palette of Android 12 and 13 (dynamicTonalPalette) */
    @JvmStatic
    fun C(context: android.content.Context): pa_2 = pa_2(context)

    /** CardDefaults.cardElevation(defaultElevation): the stand-in's elevation is the Dp itself */
    @JvmStatic
    fun B(defaultElevation: Float, default: Int): s0_2 = androidx.compose.ui.unit.Dp(defaultElevation)

    /** Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic
    fun c(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.run { emitNode("Card", modifier.mod(), key = "Card") { content.callWith(ColumnScope, composer) } }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    @JvmStatic
    fun b(onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          contentPadding: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        // A set bit 4 of default leaves enabled at its default, true.
        composer.run { button("Button", onClick, modifier, enabled || default and 4 != 0) { content.callWith(RowScope, composer) } }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    @JvmStatic
    fun q(onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          content: Any?, composer: Composer, changed: Int, default: Int) =
        Buttons.textButton(onClick, modifier, enabled || default and 4 != 0, shape, colors, content, composer, changed, 0)

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun j(onClick: () -> Unit, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
          composer: Composer, changed: Int, default: Int) =
        composer.run { button("IconButton", onClick, modifier, enabled || default and 4 != 0) { content.callWith(null, composer) } }

    /** Snackbar(snackbarData, modifier, actionOnNewLine), as SnackbarHost's default content (DispatchLambda kind 1) shows it */
    @JvmStatic
    fun s(snackbarData: q8_2, modifier: Any?, actionOnNewLine: Any?, composer: Composer, changed: Int) =
        composer.run { androidx.compose.material3.Snackbar(snackbarData, modifier.mod()) }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun i(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        composer.run { emitLeaf("Divider", modifier.mod()) }

    private fun button(kind: String, onClick: () -> Unit, modifier: Any?, enabled: Boolean, content: () -> Unit) =
        emitNode(kind, modifier.mod(), key = kind, setup = {
            this.onClick = onClick
            this.enabled = enabled
        }, content = content)
}

/**
 * OutlinedTextField under the lowered screens' readable spelling: value, onValueChange, modifier,
 * enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, visualTransformation, interactionSource. A set
 * bit of default leaves its parameter at the default (enabled 8, readOnly 16).
 */
object InputField {
    @JvmStatic
    fun outlinedField(value: String, onValueChange: (String) -> Unit, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                      label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, keyboardOptions: Any?, keyboardActions: Any?,
                      singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, interactionSource: Any?,
                      composer: Composer, changed: Int, changed1: Int, default: Int) = composer.run {
        fun slot(content: Any?): (() -> Unit)? = content?.let { { it.callWith(null, composer) } }
        androidx.compose.material3.OutlinedTextField(value, onValueChange, modifier.mod(), enabled = enabled || default and 8 != 0,
            readOnly = readOnly && default and 16 == 0, label = slot(label), placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon))
    }
}

/** The back control (q3_2.a(onClick, modifier, shape, containerColor, contentColor, interactionSource)): an icon button with the back arrow. */
object q3_2 {
    @JvmStatic
    fun a(onClick: () -> Unit, modifier: Any?, shape: Any?, containerColor: Long, contentColor: Long, interactionSource: Any?,
          composer: Composer, changed: Int) =
        composer.run {
            emitNode("IconButton", modifier.mod(), key = "IconButton", setup = { this.onClick = onClick }) {
                emitLeaf("Icon", Modifier) {
                    image = "ArrowBack"
                    contentDescription = "Back"
                }
            }
        }
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) as y_2.e (also j1.y_2) */
object y_2 {
    @JvmStatic
    fun e(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
          scrollBehavior: Any?, composer: Composer, changed: Int, default: Int) =
        composer.run {
            androidx.compose.material3.TopAppBar(
                title = { title.callWith(null, composer) },
                modifier = modifier.mod(),
                navigationIcon = { navigationIcon.callWith(null, composer) },
                actions = { actions.callWith(RowScope, composer) },
                scrollBehavior = scrollBehavior as? androidx.compose.material3.TopAppBarScrollBehavior,
            )
        }

    /** MediumTopAppBar(title, modifier, navigationIcon, actions, collapsedHeight, expandedHeight, windowInsets, colors, scrollBehavior): the same bar as e */
    @JvmStatic
    fun c(title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, collapsedHeight: Float, expandedHeight: Float, windowInsets: Any?,
          colors: Any?, scrollBehavior: Any?, composer: Composer, changed: Int, default: Int) =
        e(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, default)
}

/** RadioButton(selected, onClick, enabled, colors): a display-only radio when onClick is null. */
object b7_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: (() -> Unit)?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) =
        composer.run { androidx.compose.material3.RadioButton(selected, onClick, enabled = enabled) }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content): Material3's Scaffold of the stand-in */
object k7_2 {
    @JvmStatic
    fun a(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
          containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.run {
            androidx.compose.material3.Scaffold(
                modifier.mod(),
                topBar = { topBar.callWith(null, composer) },
                bottomBar = { bottomBar.callWith(null, composer) },
                snackbarHost = { snackbarHost.callWith(null, composer) },
                floatingActionButton = { floatingActionButton.callWith(null, composer) },
                // A set bit of default (64, 128) leaves the colour at its default.
                containerColor = if (default and 64 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(containerColor),
                contentColor = if (default and 128 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(contentColor),
            ) { padding -> content.callWith(padding, composer) }
        }
}

/** Scaffold under its readable app spelling: the same as k7_2.a. */
object ButtonHelper {
    /** ButtonHelper(21, save, restore): Saver(save, restore), whose stand-in keeps nothing. */
    operator fun invoke(kind: Int, save: Any, restore: Any): androidx.compose.runtime.saveable.Saver<Any, Any> =
        object : androidx.compose.runtime.saveable.Saver<Any, Any> {}

    @JvmStatic
    fun scaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                 containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        k7_2.a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
            contentWindowInsets, content, composer, changed, default)
}

/**
 * ListItem's layout (k4_2.b): leading, trailing, headline, overline and supporting content in a row;
 * c is its ProvideTextStyleFromToken: the content in the given content colour (the stand-in's text
 * has no typography roles, so the token changes nothing).
 */
object k4_2 {
    @JvmStatic
    fun c(color: Long, textToken: n1.d1, content: Any?, composer: Composer, changed: Int) =
        composer.run {
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides androidx.compose.ui.graphics.Color(color)) {
                content.callWith(null, composer)
            }
        }

    @JvmStatic
    fun b(leading: Any?, trailing: Any?, headline: Any?, overline: Any?, supporting: Any?, composer: Composer, changed: Int) =
        composer.run {
            emitNode("ListItem", Modifier, key = "ListItem") {
                for (content in listOf(leading, headline, overline, supporting, trailing)) content.callWith(null, composer)
            }
        }

    /** ListItem itself (app/logo/CardContent): the layout above; colours and elevations change nothing here. */
    @JvmStatic
    fun a(headline: Any?, modifier: Any?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?,
          tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, default: Int) =
        b(leading, trailing, headline, overline, supporting, composer, changed)
}

/** ListItemDefaults.colors(containerColor) under its shrunk name; the stand-in's ListItem takes no colours. */
object f4_2 {
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): Any = Unit
}

/** A library composable without arguments whose restart app/ui/ScreenPartContent's last kind holds; no screen of the app shows it, so it shows nothing. */
object r8_2 {
    @JvmStatic
    fun a(composer: Composer, changed: Int) {}
}

/** Material3's CardElevation under its shrunk name: the stand-in's cardElevation is a Dp. */
typealias s0_2 = androidx.compose.ui.unit.Dp

/** Material3's SheetState under its shrunk name. */
typealias u7_2 = androidx.compose.material3.SheetState

/** SnackbarData and TimePickerState under their shrunk names. */
typealias q8_2 = androidx.compose.material3.SnackbarData
typealias na = androidx.compose.material3.TimePickerState

/** The clock dial's node and a pointer's move of its hand (stubs/j1/TimePickerState.kt). */
typealias g1 = j1.g1
typealias d1 = j1.d1

/**
 * The navigation drawer's statics: f is rememberDrawerState(DrawerValue.Closed); c is
 * ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content),
 * its drawer content in a column; b is ModalDrawerSheet(modifier, shape, containerColor,
 * contentColor, tonalElevation, windowInsets, content); d is NavigationDrawerItem(label, onClick,
 * modifier, icon, badge, shape, colors), a row that can be clicked.
 */
object f6_2 {
    @JvmStatic
    fun b(modifier: Any?, shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?,
          content: Any?, composer: Composer, changed: Int, default: Int) =
        composer.run { emitNode("ModalDrawerSheet", modifier.mod(), key = "ModalDrawerSheet") { content.callWith(ColumnScope, composer) } }

    @JvmStatic
    fun d(label: Any?, onClick: Function0<*>, modifier: Any?, icon: Any?, badge: Any?, shape: Any?, colors: Any?,
          composer: Composer, changed: Int, default: Int) =
        composer.run {
            emitNode("NavigationDrawerItem", modifier.mod(), key = "NavigationDrawerItem", setup = {
                this.onClick = { onClick.invoke() }
            }) {
                icon.callWith(null, composer)
                label.callWith(null, composer)
                badge.callWith(null, composer)
            }
        }

    @JvmStatic
    fun c(drawerContent: Any?, modifier: Any?, drawerState: o2_2, gesturesEnabled: Boolean, scrimColor: Long, content: Any?,
          composer: Composer, changed: Int) =
        composer.run {
            androidx.compose.material3.ModalNavigationDrawer(
                { drawerContent.callWith(ColumnScope, composer) }, modifier.mod(),
                drawerState as androidx.compose.material3.DrawerState, gesturesEnabled,
            ) { content.callWith(null, composer) }
        }

    @JvmStatic
    fun f(composer: Composer): androidx.compose.material3.DrawerState =
        composer.run { androidx.compose.material3.rememberDrawerState(androidx.compose.material3.DrawerValue.Closed) }
}

/** The lowered screens' readable name of Card (d7_2.c). */
object EventLayouts {
    @JvmStatic
    fun container(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        d7_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)
}

object d9_2 {
    /** Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor) */
    @JvmStatic
    fun b(selected: Boolean, onClick: () -> Unit, modifier: Any?, enabled: Boolean, text: Any?, selectedContentColor: Long,
          unselectedContentColor: Long, composer: Composer, changed: Int) =
        composer.run {
            emitNode("Tab", modifier.mod(), key = "Tab", setup = {
                this.onClick = onClick
                this.enabled = enabled
                this.selected = selected
            }) { text.callWith(null, composer) }
        }
}
