/*
 * Renders the theme settings screen from a state holder: a loading text until settings arrive,
 * then three theme mode options and, in some cases, a dynamic color switch. Picking a mode saves
 * it through the view model and then launches the reveal animation in the given coroutine scope,
 * using the three state objects passed in. The variant number decides whether the dynamic color
 * row may appear at all. The device must also run Android 12 or newer.
 */
package app.screenshot

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.model.ThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThemeSettingsContent(
    private val themeState: State<ThemeUiState>,
    private val onModeSelected: ThemeViewModel,
    private val scope: CoroutineScope,
    private val dynamicColor: ThemeStateHolder,
    private val settingsAction: MutableState<*>,
    private val selectionState: p1.a1_2<*>,
    private val variant: Int,
) {

    /**
     * Stores the mode and starts the reveal: dynamicColor holds the screenshot, settingsAction the
     * overlay's offset and selectionState the flag that flips the reveal direction.
     */
    private fun select(mode: ThemeMode) {
        // The mode is saved first; the animation is only launched, so select returns before it
        // finishes.
        onModeSelected.setDarkTheme(mode)
        scope.launch {
            // These casts hold only if the caller passed a MutableFloatState and a MutableState of
            // Boolean; otherwise the launched coroutine fails with a ClassCastException.
            toggleAnimationEffect(dynamicColor, settingsAction as MutableFloatState, selectionState as MutableState<Boolean>)
        }
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the second variant offers the dynamic color row.
        val addDynamicColorRow = when (variant) {
            0 -> false
            else -> true
        }
        ThemeSettingsLayout(paddingValues, addDynamicColorRow)
    }

    @Composable
    private fun ThemeSettingsLayout(
        paddingValues: PaddingValues,
        addDynamicColorRow: Boolean,
    ) {
        Box(modifier = Modifier.padding(paddingValues)) {
            when (val state = themeState.value) {
                Loading -> Text("Loading...")
                is Success -> {
                    Column {
                        val settings = state.appThemeSettings
                        val isSystemDefault = settings.darkThemeConfig == ThemeMode.FOLLOW_SYSTEM
                        SelectableOption(
                            label = "System Default",
                            selected = isSystemDefault,
                            trailingIcon = if (isSystemInDarkTheme()) bm.a_2.E() else bo.b_2.u(),
                            onClick = { select(ThemeMode.FOLLOW_SYSTEM) },
                        )
                        SelectableOption(
                            label = "Light",
                            selected = settings.darkThemeConfig == ThemeMode.LIGHT,
                            trailingIcon = bo.b_2.u(),
                            onClick = { select(ThemeMode.LIGHT) },
                        )
                        SelectableOption(
                            label = "Dark",
                            selected = settings.darkThemeConfig == ThemeMode.DARK,
                            trailingIcon = bm.a_2.E(),
                            onClick = { select(ThemeMode.DARK) },
                        )
                        HorizontalDivider()
                        // Dynamic color needs API 31 (Build.VERSION_CODES.S); on older devices the
                        // row is left out even when the variant asks for it.
                        if (addDynamicColorRow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            ThemeSettingsDynamicRow(settings.useDynamicColor)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ThemeSettingsDynamicRow(useDynamicColor: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = useDynamicColor, role = Role.Switch, onClick = { onModeSelected.setDynamicColor(!useDynamicColor) })
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Use Dynamic Color")
            Switch(
                checked = useDynamicColor,
                onCheckedChange = { onModeSelected.setDynamicColor(it) },
                modifier = Modifier.height(24.dp),
            )
        }
    }
}
