package app.alarm

/** The tally screen's view model as TallyRandomScreenContent and ActionDispatcher name it. */
typealias TallyCounterViewModel = BadeeViewModel
