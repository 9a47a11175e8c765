/*
 * Converts reminder-type and repeat enums to and from their stored names, reads the
 * notification-type column's names, and runs a delete by id, the alert-list read and an observed
 * query on memorable_day against the database given at construction. The converters are strict:
 * each string-to-enum method throws IllegalArgumentException for a name outside its set, and each
 * enum-to-string method spells a constant exactly as its reverse expects, so a written value reads
 * back unchanged.
 */
package app.calendar2;

import kotlin.NoWhenBranchMatchedException;

import app.database.queries.AppHelper;

import app.db.query.DatabaseQueryTask;

import app.model.ActionHolder;
import app.model.AdType;

import app.util.TaggedHolder;

import app.notify.x_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import uf.m0_2;

public final class MemorableDayDao implements EventDao2 {

    public final AppHelper cache;
    public final x_2 database;
    public final TaggedHolder pagingSource;

    public MemorableDayDao(x_2 database) {
        this.database = database;
        this.cache = new AppHelper(25);

        this.pagingSource =
                new TaggedHolder(
                        17,
                        new MemorableDayInsertAdapter(this),
                        new MemorableDayUpdateAdapter(this),
                        false
                );
    }

    /**
     * A null adType throws NullPointerException before any case is tried; any AdType constant not
     * listed falls to the default and throws NoWhenBranchMatchedException.
     */
    public static String reminderTypeToString(AdType adType) {
        switch (adType) {
            case BIRTHDAY:
                return "BIRTHDAY";
            case ANNIVERSARY:
                return "ANNIVERSARY";
            case NOTE:
                return "NOTE";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * A hash match alone never returns: each branch still checks equals, so another string sharing
     * one of the three hashes reaches the exception. Matching is case-sensitive, so "NOTE" returns
     * AdType.NOTE but "note" throws, and null throws NullPointerException at hashCode.
     */
    public static AdType stringToReminderType(String value) {
        // dispatch on the hash codes of the stored names
        int hash = value.hashCode();

        if (hash != 2402290) {
            if (hash != 1212285808) {
                if (hash == 1852002941 && value.equals("BIRTHDAY")) {
                    return AdType.BIRTHDAY;
                }
            } else if (value.equals("ANNIVERSARY")) {
                return AdType.ANNIVERSARY;
            }
        } else if (value.equals("NOTE")) {
            return AdType.NOTE;
        }

        throw new IllegalArgumentException(
                "Can't convert value to enum, unknown value: " + value
        );
    }

    /**
     * Each name is the exact string stringToRepeat accepts, so a repeat written here reads back as
     * the same constant.
     */
    public static String repeatToString(ActionHolder repeatType) {
        switch (repeatType) {
            case NONE:
                return "NONE";
            case DAILY:
                return "DAILY";
            case WEEKLY:
                return "WEEKLY";
            case MONTHLY:
                return "MONTHLY";
            case YEARLY:
                return "YEARLY";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A null value throws NullPointerException, as switching on a null String does; any other
     * unknown name, such as "Daily", throws IllegalArgumentException.
     */
    public static ActionHolder stringToRepeat(String value) {
        switch (value) {
            case "NONE":
                return ActionHolder.NONE;

            case "DAILY":
                return ActionHolder.DAILY;

            case "WEEKLY":
                return ActionHolder.WEEKLY;

            case "MONTHLY":
                return ActionHolder.MONTHLY;

            case "YEARLY":
                return ActionHolder.YEARLY;

            default:
                throw new IllegalArgumentException(
                        "Can't convert value to enum, unknown value: " + value
                );
        }
    }

    /**
     * Wraps the id in DatabaseQueryTask kind 7 and passes it to m0_2.N with the flags false and
     * true, the same call shape insertAll uses.
     */
    public final Object deleteById(int id, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        DatabaseQueryTask databaseQueryTask =
                new DatabaseQueryTask(id, 7);

        Object withTransaction =
                m0_2.N(
                        database,
                        false,
                        true,
                        databaseQueryTask,
                        continuation
                );

        // When the call suspends, the marker must go back to the caller untouched so the caller
        // suspends too; otherwise the task's own result is dropped and Unit is returned.
        if (withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withTransaction;
        }

        return Unit.INSTANCE;
    }

    /**
     * The rows with a non-empty alert list (DbQueryFunction kind 26, the boot receiver's query).
     */
    @Override
    public final Object getNotes(kotlin.coroutines.Continuation continuation) {
        // Unlike deleteById, the flags here are true and false, and the result goes back as is,
        // suspension marker included.
        return m0_2.N(database, true, false, new app.database.queries.DbQueryFunction(this, 26), continuation);
    }

    /**
     * Only memorable_day is named as the table list; userId goes into the DatabaseQueryTask
     * together with this DAO.
     */
    public final kotlinx.coroutines.flow.Flow observeMemorableDays(int userId) {
        String[] tables = { "memorable_day" };

        DatabaseQueryTask task =
                new DatabaseQueryTask(userId, this);

        return t2.c_2.n(
                database,
                tables,
                task
        );
    }

}
