package app.theme

import kotlin.coroutines.Continuation

/**
 * The background screen's combine step (kind 4): the applied theme, the card's colour role and the
 * user data, as the Triple that ThemeStateMapper takes apart. The continuation is the shape of the
 * shrunk lambda and is not used.
 */
class ThemeCombineLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function4<Any?, Any?, Any?, Continuation<Any?>, Any?> {
    override fun invoke(theme: Any?, colorRole: Any?, userData: Any?, continuation: Continuation<Any?>): Any? =
        Triple(theme, colorRole, userData)
}
