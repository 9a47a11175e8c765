/*
 * Reads stored notification-type names back into NotificationType and writes one notification per
 * call through the database given at construction. insertNotification returns nothing, so the
 * caller gets no row id or result from the write.
 */
package app.calendar2;

import app.database.queries.AppHelper;
import app.database.queries.ConnectionAction;
import app.database.queries.InsertAdapter;

import app.model.NotificationType;

import app.notify.x_2;

import uf.m0_2;

public final class NotificationDao {
    public final x_2 database;
    public final AppHelper cache;
    public final InsertAdapter insertAdapter;

    public NotificationDao(x_2 __db) {
        this.database = __db;
        this.cache = new AppHelper(25);

        this.insertAdapter = new InsertAdapter(this, 9);
    }

    /**
     * Case-sensitive over exactly five names; null throws NullPointerException, and any other
     * string, such as "fcm", throws IllegalArgumentException.
     */
    public static NotificationType stringToNotificationType(String value) {
        switch (value) {
            case "NOTE":
                return NotificationType.NOTE;
            case "BIRTHDAY":
                return NotificationType.BIRTHDAY;
            case "ANNIVERSARY":
                return NotificationType.ANNIVERSARY;
            case "FCM":
                return NotificationType.FCM;
            case "FCM_DEEP_LINK":
                return NotificationType.FCM_DEEP_LINK;
            default:
                throw new IllegalArgumentException(
                        "Can't convert value to enum, unknown value: " + value
                );
        }
    }

    /**
     * Wraps the item in ConnectionAction kind 11 together with this DAO and hands it to m0_2.M
     * with the flags false and true.
     */
    public final void insertNotification(NotificationItem notification) {

        ConnectionAction action =
                new ConnectionAction(11, this, notification);

        m0_2.M(
                database,
                false,
                true,
                action
        );
    }
}
