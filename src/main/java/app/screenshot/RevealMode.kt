package app.screenshot

/** Which way the theme-switch screenshot overlay is revealed; it flips on every theme change. */
sealed interface RevealMode

object RevealShown : RevealMode

object RevealHidden : RevealMode
