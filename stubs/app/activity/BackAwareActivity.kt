// Invented readable spellings of androidx.activity's ComponentActivity and OnBackPressedDispatcher.
package app.activity

typealias BackAwareActivity = androidx.activity.ComponentActivity

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
