package app.home;

import app.calendar2.CalendarTheme;
import app.model.Quintuple;
import app.model.UserData;
import app.theme.ColorRole;

import java.util.List;

/**
 * Combine step of arity six: five upstream values plus the continuation in the last slot.
 */
public final class ThemeCombineLambda extends rl.i_2 implements zl.i_2 {
    public UserData config;
    public boolean enabled;
    public ColorRole colorScheme;
    public CalendarTheme themeSource;
    public List items;

    public ThemeCombineLambda(pl.c_2 continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // A fresh instance per call, so overlapping combines never share the captured fields.
        ThemeCombineLambda themeCombineLambda = new ThemeCombineLambda((pl.c_2) obj6);
        themeCombineLambda.themeSource = (CalendarTheme) obj;
        themeCombineLambda.enabled = ((Boolean) obj2).booleanValue();
        themeCombineLambda.items = (List) obj3;
        themeCombineLambda.colorScheme = (ColorRole) obj4;
        themeCombineLambda.config = (UserData) obj5;
        // The body never suspends, so it runs at once with the unit value.
        return themeCombineLambda.invokeSuspend(ll.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserData userData = this.config;
        ColorRole colorRole = this.colorScheme;
        List list = this.items;
        boolean isEnabled = this.enabled;
        CalendarTheme calendarTheme = this.themeSource;
        ql.a_2 coroutineSingletons = ql.a_2.COROUTINE_SUSPENDED;
        ee.b_2.Y(obj);
        // Values keep the argument order: theme, enabled flag, items, color role, user data.
        return new Quintuple(calendarTheme, Boolean.valueOf(isEnabled), list, colorRole, userData);
    }
}
