package app.lambdas

/** The home-theme opacity slider's value, as SuspendTask kind 22 stores it. */
typealias ClickAction = androidx.compose.runtime.State<Float>
