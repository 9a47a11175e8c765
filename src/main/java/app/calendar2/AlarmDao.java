package app.calendar2;

import java.util.List;

import app.database.queries.InsertAdapter;
import app.room.QuerySpec;

import app.notify.x_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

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

    /** The posts newest published first, a page at a time (the blog list's paging source). */
    public DaoQuery pagingSource() {
        QuerySpec query = new QuerySpec("SELECT * FROM blog_posts ORDER BY published DESC", statement -> Unit.INSTANCE);
        return new DaoQuery(query, this, database, new String[]{"blog_posts"});
    }

    /** The post with the id, or null; read again whenever blog_posts is written. */
    public Flow<BlogPostEntity> getPost(String id) {
        return t2.c_2.n(database, new String[]{"blog_posts"}, connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM blog_posts WHERE id = ?");
            try {
                statement.bindText(1, id);
                List<BlogPostEntity> posts = DaoQuery.readPosts(statement);
                return posts.isEmpty() ? null : posts.get(0);
            } finally {
                statement.close();
            }
        });
    }
}
