package app.core2

/** What Dispatcher2.checkTarget requires its target to be. */
interface TargetHolder
