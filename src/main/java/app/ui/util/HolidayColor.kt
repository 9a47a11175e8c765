package app.ui.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.model.PublicHoliday
import com.dallavex.calendar2020.R

/** The day card's text colour: the holiday red when the day has a public holiday, else the plain text colour. */
@Composable
fun holidayColor(holidays: List<PublicHoliday>): Color =
    if (holidays.isNotEmpty()) colorResource(R.color.holo_red_dark) else MaterialTheme.colorScheme.onSurface
