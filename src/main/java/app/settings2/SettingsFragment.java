/*
 * Builds the settings preference tree from the settings_root_preferences XML, narrows it to the
 * nested PreferenceScreen named by rootKey when one is given, installs it on the manager, and
 * starts a SettingsLifecycleObserver coroutine. ColorPreference dialogs open a ColorPickerDialog;
 * other dialog preferences go to the superclass.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.x0_2;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.badge.DataStoreHolder;
import app.colorpicker.ColorPickerDialog;
import app.lambdas.ColorChangeListener;

import com.rarepebble.colorpicker.ColorPreference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import y6.t_2;
import y6.u_2;

/**
 * Root settings screen. Color preferences open a color picker dialog.
 */
public final class SettingsFragment extends HiltFragment {

    public DataStoreHolder viewModel;

    @Override
    public final void Q(String rootKey) {
        u_2 manager = Z;
        // Z must be set before Q runs; otherwise Q throws before touching any resource.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = K();
        // Inflate the root preference screen from XML and attach it to the manager.
        manager.e = true;
        t_2 inflater = new t_2(context, manager);
        XmlResourceParser xml = context.getResources().getXml(com.dallavex.calendar2020.R.xml.settings_root_preferences);
        PreferenceGroup group;
        // The finally block closes the parser even when inflation throws. The cast below throws
        // ClassCastException if the XML root is not a PreferenceScreen.
        try {
            group = inflater.c(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen root = (PreferenceScreen) group;
        Preference selectedPreference = root;
        selectedPreference.l(manager);
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        manager.e = false;
        // A null rootKey keeps the root. A key whose lookup returns null or a non-screen
        // preference fails instanceof and throws.
        if (rootKey != null) {
            selectedPreference = root.A(rootKey);
            if (!(selectedPreference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key "
                        + rootKey + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen preferenceScreen =
                (PreferenceScreen) selectedPreference;
        u_2 manager2 = Z;
        PreferenceGroup oldScreen = manager2.g;
        // Nothing changes when this screen is already installed. Otherwise the old one gets o(),
        // b0 is set, and message 1 is posted only if c0 is true and none is already queued.
        if (preferenceScreen != oldScreen) {
            if (oldScreen != null) {
                oldScreen.o();
            }
            manager2.g = preferenceScreen;
            this.b0 = true;
            if (this.c0) {
                Handler handler = this.e0;
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }

        BuildersKt.launch(x0_2.f(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SettingsLifecycleObserver(this, null, 1));
    }

    @Override
    public final void R(
            DialogPreference preference) {
        // The preference key goes into the dialog's arguments under "key" and is also passed with
        // fm to f.R.
        if (preference instanceof ColorPreference) {
            Preference pp = (
                    ColorPreference) preference;
            String key = pp.l;
            ColorPickerDialog f = new ColorPickerDialog();
            Bundle bundle = new Bundle(1);
            bundle.putString("key", key);
            f.N(bundle);
            f.O(this);
            w0_2 fm = this.t;
            // f.R runs only while this.t is non-null; soft-input mode 2 is
            // WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN.
            if (fm != null) {
                f.R(fm, key);
                this.h().getWindow().setSoftInputMode(2);
            }
            // The ColorChangeListener is set even when the dialog was not shown, and returning
            // here keeps super.R from handling the preference too.
            pp.e = new ColorChangeListener(this, 14);
            return;
        }
        super.R(preference);
    }
}
