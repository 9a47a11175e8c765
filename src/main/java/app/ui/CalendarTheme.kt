package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Material theme around a screen's content. */
@Composable
fun CalendarTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
