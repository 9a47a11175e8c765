/*
 * Single shared VowCardStatus instance that adds no state or behavior.
 */
package app.alarm;

public final class DefaultCounterObject extends VowCardStatus {
    public static final DefaultCounterObject DEFAULT = new DefaultCounterObject();
}
