/*
 * Fills in a UserSettings message through setters whose own names differ from the UserSettings
 * setters they call; for example, setId calls setUserName and setSnoozeMinutes calls
 * setMaxTallyNumber. Each method calls copyOnWrite first, then passes its argument unchanged to a
 * static UserSettings setter on the builder's instance. Only setAlarm returns the builder, so a
 * chain of calls can't continue past any other setter.
 */
package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReminderConfigBuilder extends GeneratedMessageLite.Builder<UserSettings, ReminderConfigBuilder> implements MessageLiteOrBuilder {
    public ReminderConfigBuilder(GeneratedMessageLite<UserSettings, ReminderConfigBuilder> generatedMessageLite) {
        super((UserSettings) generatedMessageLite);
    }
    /**
     * The id string goes into the UserSettings user-name setter.
     */
    public final void setId(String str) {
        copyOnWrite();
        UserSettings.setUserName((UserSettings) this.instance, str);
    }

    /**
     * The boolean is stored through setUseDynamicColor.
     */
    public final void setEnabled(boolean value) {
        copyOnWrite();
        UserSettings.setUseDynamicColor((UserSettings) this.instance, value);
    }

    /**
     * The DateRule goes to an add method on UserSettings, addBadeeAchievements, not to a set
     * method.
     */
    public final void setRecurrenceRule(DateRule value) {
        copyOnWrite();
        UserSettings.addBadeeAchievements((UserSettings) this.instance, value);
    }

    /**
     * The icon string is stored through setLastDriveBackupTime.
     */
    public final void setIcon(String str) {
        copyOnWrite();
        UserSettings.setLastDriveBackupTime((UserSettings) this.instance, str);
    }

    /**
     * The color string is stored through setLastShownDate.
     */
    public final void setColor(String str) {
        copyOnWrite();
        UserSettings.setLastShownDate((UserSettings) this.instance, str);
    }

    /**
     * The sound string is passed to setEncryptedUserId as given; this builder does no encryption.
     */
    public final void setSound(String str) {
        copyOnWrite();
        UserSettings.setEncryptedUserId((UserSettings) this.instance, str);
    }

    /**
     * The ringtone string is stored through setDriveGmail.
     */
    public final void setRingtone(String str) {
        copyOnWrite();
        UserSettings.setDriveGmail((UserSettings) this.instance, str);
    }

    /**
     * The vibrate flag is written through setIsBloggerBgSyncOn.
     */
    public final void setVibrate(boolean value) {
        copyOnWrite();
        UserSettings.setIsBloggerBgSyncOn((UserSettings) this.instance, value);
    }

    /**
     * The silent flag is written through setIsDriveSignedIn.
     */
    public final void setSilent(boolean value) {
        copyOnWrite();
        UserSettings.setIsDriveSignedIn((UserSettings) this.instance, value);
    }

    /**
     * The repeat flag is written through setIsTallySoundOn.
     */
    public final void setRepeat(boolean value) {
        copyOnWrite();
        UserSettings.setIsTallySoundOn((UserSettings) this.instance, value);
    }

    /**
     * The snoozed flag is written through setIsTallyVibrateOn.
     */
    public final void setSnoozed(boolean value) {
        copyOnWrite();
        UserSettings.setIsTallyVibrateOn((UserSettings) this.instance, value);
    }

    /**
     * The int passes through with no bounds check here, so 0 or -5 is forwarded as given.
     */
    public final void setSnoozeMinutes(int value) {
        copyOnWrite();
        UserSettings.setMaxTallyNumber((UserSettings) this.instance, value);
    }

    /**
     * The category string is stored through setNextPageToken.
     */
    public final void setCategory(String str) {
        copyOnWrite();
        UserSettings.setNextPageToken((UserSettings) this.instance, str);
    }

    /**
     * The priority passes through with no bounds check to setCurrentTallyNumber.
     */
    public final void setPriority(int value) {
        copyOnWrite();
        UserSettings.setCurrentTallyNumber((UserSettings) this.instance, value);
    }

    /**
     * The note string goes to setEncryptedExpiresAt unchanged.
     */
    public final void setNote(String str) {
        copyOnWrite();
        UserSettings.setEncryptedExpiresAt((UserSettings) this.instance, str);
    }

    /**
     * The owner string is stored through setSelectedGradientType.
     */
    public final void setOwner(String str) {
        copyOnWrite();
        UserSettings.setSelectedGradientType((UserSettings) this.instance, str);
    }

    /**
     * This is the only setter here that returns this, so it alone can be chained.
     */
    public final ReminderConfigBuilder setAlarm(Alarm value) {
        copyOnWrite();
        UserSettings.setBadeeVow((UserSettings) this.instance, value);
        return this;
    }

    /**
     * The label string is stored through setBirthDate.
     */
    public final void setLabel(String str) {
        copyOnWrite();
        UserSettings.setBirthDate((UserSettings) this.instance, str);
    }

    /**
     * A DateDetailBgType value is stored through setDateDetailBgTypeProto.
     */
    public final void setSchedule(DateDetailBgType dateDetailBgType) {
        copyOnWrite();
        UserSettings.setDateDetailBgTypeProto((UserSettings) this.instance, dateDetailBgType);
    }

    /**
     * A DarkThemeConfig value is stored through setDarkThemeConfig.
     */
    public final void setOptions(DarkThemeConfig darkThemeConfig) {
        copyOnWrite();
        UserSettings.setDarkThemeConfig((UserSettings) this.instance, darkThemeConfig);
    }

    /**
     * This setter's name matches the UserSettings setter it calls.
     */
    public final void setIsFirstTimeLaunch(boolean value) {
        copyOnWrite();
        UserSettings.setIsFirstTimeLaunch((UserSettings) this.instance, value);
    }

    /**
     * The flag is written through setDismissedToday.
     */
    public final void setFlag(boolean value) {
        copyOnWrite();
        UserSettings.setDismissedToday((UserSettings) this.instance, value);
    }
}
