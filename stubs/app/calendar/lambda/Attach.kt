// Stand-ins for the attach checks that app/dispatch/SwitchTask kinds 8 and 9 reach under
// app.calendar.lambda: AttachTarget answers whether it is attached, AttachState is the state that
// kind 8 reads from its source. Never made here.
package app.calendar.lambda

interface AttachTarget {
    fun isAttached(): Boolean
}

interface AttachState
