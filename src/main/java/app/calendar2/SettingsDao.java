/*
 * Answers whether a given date is recorded in the database.
 */
package app.calendar2;

import app.database.queries.ConnectionAction;

import app.notify.x_2;

public final class SettingsDao {

    public final x_2 database;

    public SettingsDao(x_2 database) {
        this.database = database;
    }

    /** Whether the day (yyyy-MM-dd) is recorded as used. */
    public Boolean isActive(String date) {
        // Room's performBlocking runs ConnectionAction kind 3 read-only, outside a transaction,
        // and blocks the calling thread until the answer returns.
        return (Boolean) androidx.room.util.DBUtilKt.performBlocking(database, true, false, new ConnectionAction(date, 3));
    }
}
