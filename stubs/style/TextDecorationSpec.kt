// Invented readable spelling of Compose UI's TextDecoration (the stand-in's).
package style

typealias TextDecorationSpec = androidx.compose.ui.text.style.TextDecoration
