/*
 * Holds the database and an insert adapter made with kind 8, and declares no queries of its own.
 */
package app.calendar2;

import app.database.queries.InsertAdapter;

import app.notify.x_2;

public final class NoteDao {
    public final x_2 database;
    public final InsertAdapter insertAdapter;

    public NoteDao(x_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(8);
    }
}
