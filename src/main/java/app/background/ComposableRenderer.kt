package app.background

import app.event.ui.ProText
import app.event.ui.eb_2
import app.event.ui.fb_2
import com.dallavex.calendar2020.R

/**
 * The animated date lines of the date converter (calendar/ui/CalendarScreensKt): content of
 * AnimatedContent over the date text, which it shows in the emphasis style, or the default text
 * while nothing is converted yet (kind 6 the Myanmar line, 7 the English one).
 */
class ComposableRenderer(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, date: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as p1.s_2
        val text = date as String
        val shown = if (text.isNotEmpty()) text else m8.t_2.stringResource(composerImpl, if (kind == 6) R.string.mm_default_date else R.string.eng_default_date)
        ProText.text(shown, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.consume(fb_2.a) as eb_2).h, composerImpl, 0, 0, 131070)
        return Unit
    }
}
