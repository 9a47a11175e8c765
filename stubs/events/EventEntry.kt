// Stand-in for the entry that app/dispatch/LambdaAction kind 11 hands to a click callback. Never
// made here.
package events

abstract class EventEntry
