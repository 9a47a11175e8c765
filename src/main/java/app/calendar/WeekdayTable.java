package app.calendar;

import java.time.DayOfWeek;

import pl.f_2;

public abstract class WeekdayTable
{
	/**
	 * Built once at class load from DayOfWeek.values(), MONDAY through SUNDAY in order.
	 */
	public static final sl.b_2 weekdays = f_2.q(DayOfWeek.values());
}
