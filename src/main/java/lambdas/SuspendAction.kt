package lambdas

/** SuspendBody's name for the screens' coroutine bodies (kinds 2 and 3). */
internal typealias SuspendAction = app.theme.CoroutineTask
