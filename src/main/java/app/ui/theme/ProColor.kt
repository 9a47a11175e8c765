package app.ui.theme

import androidx.compose.ui.graphics.Color

// The gold of the pro crown and titles.
val ProColor: Color = Color(0xFFFFD700)
