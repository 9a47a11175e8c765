/*
 * Single shared instance of a c0.l1_2 subclass with no fields of its own.
 */
package app.calendar.lambda;

public final class EmptySize extends c0.l1_2 {

    public static final EmptySize INSTANCE = new EmptySize();
}
