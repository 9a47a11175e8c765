/*
 * Suspend lambda that joins five latest values into one Quintuple. It is a six-argument function
 * whose last argument is the continuation. invoke builds a fresh instance for each call, stores
 * the five values in fields and runs invokeSuspend at once. invokeSuspend never suspends and
 * returns the Quintuple in argument order: theme, enabled flag, items, color role, user data.
 */
package app.home;

import app.calendar2.CalendarTheme;
import app.model.Quintuple;
import app.model.UserData;
import app.model.ColorRole;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ThemeCombineLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public UserData config;
    public boolean enabled;
    public ColorRole colorScheme;
    public CalendarTheme themeSource;
    public List items;

    public ThemeCombineLambda(Continuation continuation) {
        // The arity 6 counts the continuation along with the five values.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ThemeCombineLambda themeCombineLambda = new ThemeCombineLambda((Continuation) obj6);
        themeCombineLambda.themeSource = (CalendarTheme) obj;
        // The second argument is unboxed, so it must be a non-null Boolean.
        themeCombineLambda.enabled = ((Boolean) obj2).booleanValue();
        themeCombineLambda.items = (List) obj3;
        themeCombineLambda.colorScheme = (ColorRole) obj4;
        themeCombineLambda.config = (UserData) obj5;
        return themeCombineLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserData userData = this.config;
        ColorRole colorRole = this.colorScheme;
        List list = this.items;
        boolean isEnabled = this.enabled;
        CalendarTheme calendarTheme = this.themeSource;
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the lambda was resumed with a failure result, before the tuple is built.
        ResultKt.throwOnFailure(obj);
        return new Quintuple(calendarTheme, Boolean.valueOf(isEnabled), list, colorRole, userData);
    }
}
