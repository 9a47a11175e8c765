/*
 * Draws a labelled row holding a read-only dropdown that picks the event's repeat type. The caller
 * owns the open or closed flag through showDropDown, and this code both reads and writes it. The
 * current choice is shown from state.repeatType, and a pick is reported through onSelectedItem.
 * The state itself is not changed here.
 */
package app.addevent.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import event.ActionHolder

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEventDropdownContent(
    showDropDown: MutableState<Boolean>,
    state: AddEventState,
    onSelectedItem: (ActionHolder) -> Unit
) {
    Box {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label takes half the row's width, and the dropdown takes the other half.
            Text(
                text = "\u1021\u1016\u1014\u103a\u1016\u1014\u103a \u1021\u101e\u102d\u1015\u1031\u1038\u1001\u103c\u1004\u103a\u1038",
                modifier = Modifier
                    .weight(0.5f)
                    .padding(8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            // Tapping the box flips the caller's flag, so the menu stays open across recomposition
            // as long as the caller keeps that state.
            ExposedDropdownMenuBox(
                expanded = showDropDown.value,
                onExpandedChange = { showDropDown.value = it },
                modifier = Modifier
                    .padding(8.dp)
                    .weight(0.5f)
            ) {
                // The field is read-only and ignores typing, so the value changes only through
                // menu picks. menuAnchor ties the menu's position to this field.
                TextField(
                    value = state.repeatType.toText(),
                    onValueChange = {},
                    modifier = Modifier.menuAnchor(),
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showDropDown.value) }
                )
                // Tapping outside the menu closes it without changing the selection.
                ExposedDropdownMenu(
                    expanded = showDropDown.value,
                    onDismissRequest = { showDropDown.value = false }
                ) {
                    // Adds one item per ActionHolder entry, in declaration order. A click reports
                    // that entry first and then closes the menu.
                    ActionHolder.entries.forEach {
                        DropdownMenuItem(text = { Text(text = it.toText()) }, onClick = {
                            onSelectedItem(it)
                            showDropDown.value = false
                        })
                    }
                }
            }
        }
    }
}
