package alarm

/** The tally's view model as TaggedDelegate kind 2 (its interstitial's listener) names it. */
typealias AlarmViewModel = app.alarm.BadeeViewModel
