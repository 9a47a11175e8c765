// Stands in for DataStore's in-memory states (State, and Final, the state of a closed store), the
// types the data flow's end check is written against; the stand-in store keeps no such states.
package androidx.datastore.core

sealed class State

class Final(val finalException: Throwable) : State()
