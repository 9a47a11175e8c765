package app.calendar2;

import app.notify.x_2;

/**
 * Holds only the database handle; no adapters or caches are created.
 */
public final class SettingsDao {

    public final x_2 database;

    public SettingsDao(x_2 database) {
        this.database = database;
    }
}
