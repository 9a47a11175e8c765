/*
 * Defers an item-list composition. Kind 0 calls CalendarComposables.ItemList and kind 1 calls
 * ListComposables.ItemList, both with p1.b_2.B(1) in place of changedArg.
 */
package app.ui;

import app.lists.ListComposables;

import java.util.List;

public final class ListItemAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final c2.w_2 context;
    public final List items;

    /**
     * Always sets kind 1, routing invoke to ListComposables. The context-first parameter order is
     * what selects this constructor.
     */
    public ListItemAction(c2.w_2 context, List items, int kind) {
        this.kind = 1;
        this.context = context;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p1.o_2 composer = (p1.o_2) composerArg;
        switch (kind) {
            case 0:
                CalendarComposables.ItemList(p1.b_2.B(1), context, items, composer);
                break;
            default:
                ListComposables.ItemList(p1.b_2.B(1), context, items, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Always sets kind 0, routing invoke to CalendarComposables. The items-first parameter order
     * selects this constructor.
     */
    public ListItemAction(List items, c2.w_2 context, int kind) {
        this.kind = 0;
        this.items = items;
        this.context = context;
    }
}
