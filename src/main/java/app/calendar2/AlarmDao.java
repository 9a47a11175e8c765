package app.calendar2;

import java.util.List;

import app.database.queries.InsertAdapter;

import app.notify.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uf.m0_2;

public final class AlarmDao implements EventDao {
    public final x_2 database;
    public final InsertAdapter insertAdapter;

    public AlarmDao(x_2 database) {
        this.database = database;
        // database is set first, since the adapter receives this mid-construction.
        this.insertAdapter = new InsertAdapter(this, 7);
    }

    /**
     * One transaction for the whole batch, so a failing post leaves none of it stored.
     */
    @Override
    public Object insertAll(List<BlogPostEntity> posts, Continuation<? super Unit> continuation) {
        return m0_2.N(database, false, true, connection -> {
            insertAdapter.insert(connection, posts);
            return Unit.INSTANCE;
        }, continuation);
    }
}
