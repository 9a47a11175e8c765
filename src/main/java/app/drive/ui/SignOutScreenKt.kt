package app.drive.ui

/**
 * The sign-out screen's shared content lambdas, as the lowered screen's parts read them: the
 * sign-out button's icon (app/drive/ui/ContentLambda kind 0).
 */
object SignOutScreenKt {
    @JvmField
    val signOutLambda2 = x1.c_2(2, ComposeLambdaSwitch(1), false)
}
