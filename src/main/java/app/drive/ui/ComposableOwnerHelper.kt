package app.drive.ui

/** The nav controller saver's save step under the name app/logo/ScreenContentLambda kind 5 builds (kind 2). */
typealias ComposableOwnerHelper = ComposeLambdaSwitch
