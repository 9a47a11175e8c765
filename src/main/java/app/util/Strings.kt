package app.util

/** The text with its first letter in upper case, as section titles show it. */
fun String.capitalize(): String = replaceFirstChar { it.uppercaseChar() }
