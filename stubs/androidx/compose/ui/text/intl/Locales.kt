// Stand-in for Compose UI's Locale and LocaleList: a language tag and a list of them.
package androidx.compose.ui.text.intl

class Locale(val languageTag: String) {
    val platformLocale: java.util.Locale get() = java.util.Locale.forLanguageTag(languageTag)
}

class LocaleList(val localeList: List<Locale>)
