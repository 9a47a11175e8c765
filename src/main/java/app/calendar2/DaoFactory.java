/*
 * Builds a new data-access object on each invoke call over the database it was given, choosing the
 * type by variant: 0 gives a NoteDao, 1 a MemorableDayDao, 2 a NotificationDao, 3 an AlarmDao, and
 * any other value a SettingsDao.
 */
package app.calendar2;

import com.obdenix.core.database.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int variant;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl appDatabase_Impl, int i) {
        this.variant = i;
        this.database = appDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new NoteDao(this.database);
            case 1:
                return new MemorableDayDao(this.database);
            case 2:
                return new NotificationDao(this.database);
            case 3:
                return new AlarmDao(this.database);
            // Any variant outside 0 to 3, negatives included, ends here, so a mistyped number
            // yields a SettingsDao rather than an error.
            default:
                return new SettingsDao(this.database);
        }
    }
}
