package app.alarm

/** The usage screen's state as the navigation and dispatch lambdas name it. */
typealias DailyUsageUiState = BadeeDailyUsageUiState

/** The usage screen's state as SwitchContentLambda's calendar screen names it. */
typealias CalendarUiState = BadeeDailyUsageUiState
