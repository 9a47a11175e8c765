package app.common

/** The screens' state actions under SwitchContentLambda's spelling. */
typealias StateAction = app.ui.StateLambda
