package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

// The app's display font; the system sans-serif face stands for it.
val AppFontFamily: FontFamily = FontFamily.SansSerif
