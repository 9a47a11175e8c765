package app.util

/** The JSON mapper the horoscope parses its assets with: Gson under the app's name. */
typealias Mapper = com.google.gson.Gson
