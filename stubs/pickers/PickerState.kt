// The picker holder whose file name app/dispatch/LambdaAction kind 9 sets before the image picker
// opens: the home background editor's view model (requestedName is its selectedImageName).
package pickers

typealias PickerState = app.theme.BackgroundViewModel
