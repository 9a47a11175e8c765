// Invented readable spellings of Compose UI's Locale and LocaleList (the stand-in's).
package locale

typealias LocaleTag = androidx.compose.ui.text.intl.Locale

typealias LocaleTagList = androidx.compose.ui.text.intl.LocaleList
