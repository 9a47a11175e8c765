package app.moon

import app.event.ui.r9

/**
 * The widget previews' card contents (app/calendar/ui2/ScreenContentLambda cases 4 and 6): the
 * pill widget's sample date card (DateHeader) and the simple widget's sample Myanmar date line.
 * Card content lambdas take the column scope, the composer and the changed flags.
 */
object ThemePreviewCards {
    @JvmField
    val preview = x1.d_2.d(-1507316409, false) { _: Any?, composer: Any?, changed: Any? ->
        val composerImpl = composer as p1.s_2
        if (composerImpl.R((changed as Int) and 1, (changed and 0x11) != 16)) {
            DateHeader(composerImpl as app.core2.Composer, 0)
        } else {
            composerImpl.U()
        }
    }

    @JvmField
    val largePreview = x1.d_2.d(1359532574, false) { _: Any?, composer: Any?, changed: Any? ->
        val composerImpl = composer as p1.s_2
        if (composerImpl.R((changed as Int) and 1, (changed and 0x11) != 16)) {
            r9.d(
                "\u1041\u1043\u1046\u1041-\u1001\u102f\u104a \u1010\u1015\u102d\u102f\u1037\u1010\u103d\u1032\u101c\u1006\u1014\u103a\u1038\u104a \u1044\u101b\u1000\u103a\u104b",
                androidx.compose.foundation.layout.a_2.m(c2.t_2.a, 16), 0L, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 262140
            )
        } else {
            composerImpl.U()
        }
    }
}
