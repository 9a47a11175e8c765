/*
 * Maps an integer kind to one navigation call on navController, made when the callback is invoked.
 * Most kinds either call r6.x_2.b with a screen singleton or call navController.c(). The kind is
 * stored unchecked, so any value outside 0 to 28, negatives included, falls into the default
 * branch and goes to PublicHolidaysScreen.
 */
package app.ui;

import app.navigation.BuyCodeScreen;

import app.navigation.BadeeDailyUsageScreen;

import app.navigation.HomeScreen;

import app.navigation.InitialBillingScreen;

import app.navigation.MyAccountScreen;

import app.navigation.NotificationScreen;

import app.navigation.PublicHolidaysScreen;

import app.navigation.RevenueCatPayWall;

public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final r6.x_2 navController;

    public NavigationAction(r6.x_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 5, 12 and 27 all pass InitialBillingScreen. Nineteen kinds (3, 4, 6 to 11, 14,
        // 16 to 23, 26 and 28) call navController.c(). Each kind is its own case, so changing one
        // leaves the others unchanged.
        switch (this.kind) {
            case 0: r6.x_2.b(this.navController, InitialBillingScreen.INSTANCE);
                break;
            case 1: r6.x_2.b(this.navController, NotificationScreen.INSTANCE);
                break;
            // Only kind 2 uses r6.x_2.d instead of r6.x_2.b.
            case 2: r6.x_2.d(this.navController, HomeScreen.INSTANCE);
                break;
            case 3: this.navController.c();
                break;
            case 4: this.navController.c();
                break;
            case 5: r6.x_2.b(this.navController, InitialBillingScreen.INSTANCE);
                break;
            case 6: this.navController.c();
                break;
            case 7: this.navController.c();
                break;
            case 8: this.navController.c();
                break;
            case 9: this.navController.c();
                break;
            case 10: this.navController.c();
                break;
            case 11: this.navController.c();
                break;
            case 12: r6.x_2.b(this.navController, InitialBillingScreen.INSTANCE);
                break;
            case 13: r6.x_2.b(this.navController, BadeeDailyUsageScreen.INSTANCE);
                break;
            case 14: this.navController.c();
                break;
            case 15: r6.x_2.b(this.navController, MyAccountScreen.INSTANCE);
                break;
            case 16: this.navController.c();
                break;
            case 17: this.navController.c();
                break;
            case 18: this.navController.c();
                break;
            case 19: this.navController.c();
                break;
            case 20: this.navController.c();
                break;
            case 21: this.navController.c();
                break;
            case 22: this.navController.c();
                break;
            case 23: this.navController.c();
                break;
            case 24: r6.x_2.b(this.navController, BuyCodeScreen.INSTANCE);
                break;
            case 25: r6.x_2.b(this.navController, RevenueCatPayWall.INSTANCE);
                break;
            case 26: this.navController.c();
                break;
            case 27: r6.x_2.b(this.navController, InitialBillingScreen.INSTANCE);
                break;
            case 28: this.navController.c();
                break;
            // Reached by kind 29 or any other unmatched value, for example -1 or 100.
            default: r6.x_2.b(this.navController, PublicHolidaysScreen.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
