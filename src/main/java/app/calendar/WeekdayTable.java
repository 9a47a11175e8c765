/*
 * Shares one static Kotlin entries list of the seven DayOfWeek constants, Monday first.
 */
package app.calendar;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class WeekdayTable
{
	public static final EnumEntries<DayOfWeek> weekdays = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
