package com.dallavex.calendar2020

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MyanmarCalendarApplication is not written yet; the resources need no application of their own.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    @Test
    fun arraysHoldEveryIndexTheCallersUse() {
        val res = RuntimeEnvironment.getApplication().resources

        // The widgets index months by Calendar.MONTH and weekdays by DayOfWeek.ordinal.
        assertEquals(12, res.getStringArray(R.array.eng_months_short).size)
        assertEquals(7, res.getStringArray(R.array.eng_weekdays_str_monday).size)
        assertEquals(7, res.getStringArray(R.array.mm_weekdays_str_monday).size)
        assertEquals(7, res.getStringArray(R.array.mm_weekdays_str_monday_short).size)
        // The FAQ list pairs each question with the answer at the same index.
        assertEquals(res.getStringArray(R.array.faq_questions).size, res.getStringArray(R.array.faq_ans).size)
    }
}
