// Stand-in for the picker holder whose file name app/dispatch/LambdaAction kind 9 sets before the
// image picker opens. Never made here.
package pickers

abstract class PickerState {
    abstract var requestedName: String?
}
