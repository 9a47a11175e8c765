package app.calendar.selection

/** Two choices and which of them is taken (StateUpdater 12 stores second when selected). */
class SelectionPair(val first: Any?, val second: Any?, val isSelected: Boolean)
