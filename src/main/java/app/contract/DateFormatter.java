/*
 * Turns one int, or a pair of ints, into a display string.
 */
package app.contract;

public interface DateFormatter {
    String formatDay(int store);
    String formatRange(int store, int store2);
}
