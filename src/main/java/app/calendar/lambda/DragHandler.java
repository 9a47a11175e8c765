/*
 * Declares one drag method taking an a0.h_2 block and a completion.
 */
package app.calendar.lambda;

public interface DragHandler {

    public Object drag(a0.h_2 block, c0.y0_2 completion);
}
