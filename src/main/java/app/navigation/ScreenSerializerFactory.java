/*
 * Implements one Function0 whose invoke picks one of many unrelated bodies by the index fixed at
 * construction. Indices 0 to 17 and 19 to 21 build kotlinx ObjectSerializer instances for the
 * singleton screen routes, which cache the result in their lazy delegates. Other indices log,
 * build colour or state values, return Unit or null, or throw. Any index outside 0 to 28 falls to
 * the default branch.
 */
package app.navigation;

import androidx.work.impl.WorkDatabase_Impl;

import java.lang.annotation.Annotation;

import app.internal.GradientColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import timber.log.Timber;

public final class ScreenSerializerFactory implements Function0 {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int index;

    /**
     * There is no range check here; an unmatched index surfaces only when invoke reaches the
     * default branch.
     */
    public ScreenSerializerFactory(int index) {
        this.index = index;
    }

    /**
     * The database argument is not stored; this constructor always selects case 24.
     */
    public ScreenSerializerFactory(WorkDatabase_Impl database) {
        index = 24;
    }

    @Override
    public final Object invoke() {
        // Shared result for the cases that return Unit, namely 18 and 27.
        Unit unit = Unit.INSTANCE;
        // Each route class passes its own fixed index. For example, TallyCounterScreen passes 19,
        // so its first serializer() call lands on case 19 and returns that route's
        // ObjectSerializer.
        switch (index) {
            case 0:
                // Serial names are string literals, so renaming or moving a route class does not
                // change the name its serializer reports.
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.AppIconScreen", AppIconScreen.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.AppThemeSettingScreen", AppThemeSettingScreen.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.ArticlesScreen", ArticlesScreen.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.BackupScreen", BackupScreen.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.BadeeDailyUsageScreen", BadeeDailyUsageScreen.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.BuyCodeScreen", BuyCodeScreen.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.DateConverterScreen", DateConverterScreen.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.DayNotesScreen", DayNotesScreen.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.HomeScreen", HomeScreen.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.HomeThemeEditorScreen", HomeThemeEditorScreen.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.InitialBillingScreen", InitialBillingScreen.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.MaharBoteScreen", MaharBoteScreen.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.MemorableDaysScreen", MemorableDaysScreen.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.MyAccountScreen", MyAccountScreen.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.NotificationScreen", NotificationScreen.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.OnboardingScreen", OnboardingScreen.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.PublicHolidaysScreen", PublicHolidaysScreen.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.RevenueCatPayWall", RevenueCatPayWall.INSTANCE, new Annotation[0]);
            case 18: {
                Timber.Forest logger = Timber.Forest;
                // Timber's tag applies to the next log call only, so it must come directly before
                // e.
                logger.tag("LOG_TAG");
                logger.e("Clicked back");
                return unit;
            }
            case 19:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.TallyCounterScreen", TallyCounterScreen.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.WidgetPreviewScreen", WidgetPreviewScreen.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("com.dallavex.calendar2020.navigation.ZodiacHoroscopeScreen", ZodiacHoroscopeScreen.INSTANCE, new Annotation[0]);
            case 22: {
                long color = j2.v_2.n;
                return new GradientColors(color, color, color);
            }
            case 23:
                // Cases 23 and 28 never return a value; they always throw IllegalStateException
                // with a fixed message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24:
                return new t8.f_2(0);
            case 25: {
                p1.d0_2 compositionLocal = n6.a_2.a;
                // Case 25 always returns null.
                return null;
            }
            case 26:
                // Case 26 and the default branch run the same p1.b_2.u(Boolean.FALSE) call.
                return p1.b_2.u(Boolean.FALSE);
            case 27:
                return unit;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            // Reached for index 29 and above, or for any negative index.
            default:
                return p1.b_2.u(Boolean.FALSE);
        }
    }
}
