package app.events

/** The one event the home view model sends on its event channel. */
object HomeEvent
