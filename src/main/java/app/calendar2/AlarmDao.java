package app.calendar2;

import app.database.queries.InsertAdapter;

import app.notify.x_2;

public final class AlarmDao implements EventDao {
    public final x_2 database;
    public final InsertAdapter insertAdapter;

    public AlarmDao(x_2 database) {
        this.database = database;
        // database is set first, since the adapter receives this mid-construction.
        this.insertAdapter = new InsertAdapter(this, 7);
    }
}
