package app.alarm2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.FileInputStream;

public final class UserSettings extends GeneratedMessageLite<UserSettings, ReminderConfigBuilder> implements MessageLiteOrBuilder {
    public static final int BADEEACHIEVEMENTS_FIELD_NUMBER = 27;
    public static final int BADEEVOW_FIELD_NUMBER = 28;
    public static final int BIRTH_DATE_FIELD_NUMBER = 11;
    public static final int CURRENT_TALLY_NUMBER_FIELD_NUMBER = 17;
    private static final UserSettings DEFAULT_INSTANCE = new UserSettings();
    public static final int DARK_THEME_CONFIG_FIELD_NUMBER = 1;
    public static final int DATEDETAILBGTYPEPROTO_FIELD_NUMBER = 24;
    public static final int DATE_DETAIL_TYPE_FIELD_NUMBER = 4;
    public static final int DISMISSEDTODAY_FIELD_NUMBER = 13;
    public static final int DRIVE_GMAIL_FIELD_NUMBER = 10;
    public static final int ENCRYPTED_EXPIRES_AT_FIELD_NUMBER = 22;
    public static final int ENCRYPTED_USER_ID_FIELD_NUMBER = 23;
    public static final int HOME_THEME_ALPHA_FIELD_NUMBER = 6;
    public static final int ISTALLYSOUNDON_FIELD_NUMBER = 20;
    public static final int ISTALLYVIBRATEON_FIELD_NUMBER = 19;
    public static final int IS_ARTICLES_REBRAND_DIALOG_DISMISSED_FIELD_NUMBER = 15;
    public static final int IS_BLOGGER_BG_SYNC_ON_FIELD_NUMBER = 26;
    public static final int IS_DRIVE_SIGNED_IN_FIELD_NUMBER = 7;
    public static final int IS_FIRST_TIME_LAUNCH_FIELD_NUMBER = 5;
    public static final int LAST_DRIVE_BACKUP_TIME_FIELD_NUMBER = 9;
    public static final int LAST_SHOWN_DATE_FIELD_NUMBER = 12;
    public static final int MAX_TALLY_NUMBER_FIELD_NUMBER = 18;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 16;
    private static volatile Parser<UserSettings> PARSER = null;
    public static final int PROCODE_FIELD_NUMBER = 21;
    public static final int SELECTED_GRADIENT_TYPE_FIELD_NUMBER = 25;
    public static final int SHOW_THAI_HOLIDAY_FIELD_NUMBER = 3;
    public static final int SUPPORTUSTIPDISMISSEDCOUNT_FIELD_NUMBER = 14;
    public static final int USER_NAME_FIELD_NUMBER = 8;
    public static final int USE_DYNAMIC_COLOR_FIELD_NUMBER = 2;
    private Internal.ProtobufList<DateRule> badeeAchievements_;
    private Alarm badeeVow_;
    private String birthDate_;
    private int currentTallyNumber_;
    private int darkThemeConfig_;
    private int dateDetailBgTypeProto_;
    private int dateDetailType_;
    private boolean dismissedToday_;
    private String driveGmail_;
    private String encryptedExpiresAt_;
    private String encryptedUserId_;
    private float homeThemeAlpha_;
    private boolean isArticlesRebrandDialogDismissed_;
    private boolean isBloggerBgSyncOn_;
    private boolean isDriveSignedIn_;
    private boolean isFirstTimeLaunch_;
    private boolean isTallySoundOn_;
    private boolean isTallyVibrateOn_;
    private String lastDriveBackupTime_;
    private String lastShownDate_;
    private int maxTallyNumber_;
    private String nextPageToken_;
    private String proCode_;
    private String selectedGradientType_;
    private boolean showThaiHoliday_;
    private int supportUsTipDismissedCount_;
    private boolean useDynamicColor_;
    private String userName_;
    private int bitField0_;

    public UserSettings() {
        this.dateDetailType_ = 0;
        this.userName_ = "";
        this.lastDriveBackupTime_ = "";
        this.driveGmail_ = "";
        this.birthDate_ = "";
        this.lastShownDate_ = "";
        this.nextPageToken_ = "";
        this.proCode_ = "";
        this.encryptedExpiresAt_ = "";
        this.encryptedUserId_ = "";
        this.selectedGradientType_ = "";
        this.badeeAchievements_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserSettings.class, DEFAULT_INSTANCE);
    }

    public static UserSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserSettings parseFromStream(FileInputStream stream) throws InvalidProtocolBufferException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static void addBadeeAchievements(UserSettings userSettings, DateRule dateRule) {
        userSettings.getClass();
        dateRule.getClass();
        Internal.ProtobufList<DateRule> badeeAchievements_ = userSettings.badeeAchievements_;
        if (!badeeAchievements_.isModifiable()) {
            userSettings.badeeAchievements_ = GeneratedMessageLite.mutableCopy(badeeAchievements_);
        }
        userSettings.badeeAchievements_.add(dateRule);
    }

    public static void setBadeeVow(UserSettings userSettings, Alarm alarm) {
        userSettings.getClass();
        alarm.getClass();
        userSettings.badeeVow_ = alarm;
        userSettings.bitField0_ |= 1;
    }

    public static void setBirthDate(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.birthDate_ = str;
    }

    public static void setCurrentTallyNumber(UserSettings userSettings, int i) {
        userSettings.currentTallyNumber_ = i;
    }

    public static void setDarkThemeConfig(UserSettings userSettings, DarkThemeConfig darkThemeConfig) {
        userSettings.getClass();
        userSettings.darkThemeConfig_ = darkThemeConfig.getNumber();
    }

    public static void setDateDetailBgTypeProto(UserSettings userSettings, DateDetailBgType dateDetailBgType) {
        userSettings.getClass();
        userSettings.dateDetailBgTypeProto_ = dateDetailBgType.getNumber();
    }

    public static void setDismissedToday(UserSettings userSettings, boolean z) {
        userSettings.dismissedToday_ = z;
    }

    public static void setIsFirstTimeLaunch(UserSettings userSettings, boolean z) {
        userSettings.isFirstTimeLaunch_ = z;
    }

    public static void setDriveGmail(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.driveGmail_ = str;
    }

    public static void setEncryptedExpiresAt(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.encryptedExpiresAt_ = str;
    }

    public static void setEncryptedUserId(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.encryptedUserId_ = str;
    }

    public static void setIsBloggerBgSyncOn(UserSettings userSettings, boolean z) {
        userSettings.isBloggerBgSyncOn_ = z;
    }

    public static void setIsDriveSignedIn(UserSettings userSettings, boolean z) {
        userSettings.isDriveSignedIn_ = z;
    }

    public static void setIsTallySoundOn(UserSettings userSettings, boolean z) {
        userSettings.isTallySoundOn_ = z;
    }

    public static void setIsTallyVibrateOn(UserSettings userSettings, boolean z) {
        userSettings.isTallyVibrateOn_ = z;
    }

    public static void setLastDriveBackupTime(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.lastDriveBackupTime_ = str;
    }

    public static void setLastShownDate(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.lastShownDate_ = str;
    }

    public static void setMaxTallyNumber(UserSettings userSettings, int i) {
        userSettings.maxTallyNumber_ = i;
    }

    public static void setNextPageToken(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.nextPageToken_ = str;
    }

    public static void setSelectedGradientType(UserSettings userSettings, String str) {
        userSettings.getClass();
        str.getClass();
        userSettings.selectedGradientType_ = str;
    }

    public static void setUseDynamicColor(UserSettings userSettings, boolean z) {
        userSettings.useDynamicColor_ = z;
    }

    public static void setUserName(UserSettings userSettings, String str) {
        userSettings.getClass();
        userSettings.userName_ = str;
    }

    public static UserSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final DarkThemeConfig getDarkThemeConfig() {
        int i = this.darkThemeConfig_;
        DarkThemeConfig darkThemeConfig = null;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        darkThemeConfig = DarkThemeConfig.DARK_THEME_CONFIG_DARK;
                    }
                } else {
                    darkThemeConfig = DarkThemeConfig.DARK_THEME_CONFIG_LIGHT;
                }
            } else {
                darkThemeConfig = DarkThemeConfig.DARK_THEME_CONFIG_FOLLOW_SYSTEM;
            }
        } else {
            darkThemeConfig = DarkThemeConfig.DARK_THEME_CONFIG_UNSPECIFIED;
        }
        if (darkThemeConfig == null) {
            return DarkThemeConfig.UNRECOGNIZED;
        }
        return darkThemeConfig;
    }

    public final DateDetailBgType getDateDetailBgTypeProto() {
        int i = this.dateDetailBgTypeProto_;
        DateDetailBgType dateDetailBgType = null;
        if (i != 0) {
            if (i != 1) {
                dateDetailBgType = null;
            } else {
                dateDetailBgType = DateDetailBgType.GRADIENT;
            }
        } else {
            dateDetailBgType = DateDetailBgType.IMAGE;
        }
        if (dateDetailBgType == null) {
            return DateDetailBgType.UNRECOGNIZED;
        }
        return dateDetailBgType;
    }

    public final boolean getDismissedToday() {
        return this.dismissedToday_;
    }

    public final String getDriveGmail() {
        return this.driveGmail_;
    }

    public final String getEncryptedExpiresAt() {
        return this.encryptedExpiresAt_;
    }

    public final String getEncryptedUserId() {
        return this.encryptedUserId_;
    }

    public final float getHomeThemeAlpha() {
        return this.homeThemeAlpha_;
    }

    public final boolean getIsArticlesRebrandDialogDismissed() {
        return this.isArticlesRebrandDialogDismissed_;
    }

    public final boolean getIsBloggerBgSyncOn() {
        return this.isBloggerBgSyncOn_;
    }

    public final boolean getIsDriveSignedIn() {
        return this.isDriveSignedIn_;
    }

    public final boolean getIsFirstTimeLaunch() {
        return this.isFirstTimeLaunch_;
    }

    public final boolean getIsTallySoundOn() {
        return this.isTallySoundOn_;
    }

    public final boolean getIsTallyVibrateOn() {
        return this.isTallyVibrateOn_;
    }

    public final String getLastShownDate() {
        return this.lastShownDate_;
    }

    public final int getMaxTallyNumber() {
        return this.maxTallyNumber_;
    }

    public final String getNextPageToken() {
        return this.nextPageToken_;
    }

    public final String getProCode() {
        return this.proCode_;
    }

    public final String getSelectedGradientType() {
        return this.selectedGradientType_;
    }

    public final int getSupportUsTipDismissedCount() {
        return this.supportUsTipDismissedCount_;
    }

    public final boolean getUseDynamicColor() {
        return this.useDynamicColor_;
    }

    public final String getUserName() {
        return this.userName_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int i = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserSettings();
            case NEW_BUILDER:
                return new ReminderConfigBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "darkThemeConfig_", "useDynamicColor_", "showThaiHoliday_", "dateDetailType_", "isFirstTimeLaunch_", "homeThemeAlpha_", "isDriveSignedIn_", "userName_", "lastDriveBackupTime_", "driveGmail_", "birthDate_", "lastShownDate_", "dismissedToday_", "supportUsTipDismissedCount_", "isArticlesRebrandDialogDismissed_", "nextPageToken_", "currentTallyNumber_", "maxTallyNumber_", "isTallyVibrateOn_", "isTallySoundOn_", "proCode_", "encryptedExpiresAt_", "encryptedUserId_", "dateDetailBgTypeProto_", "selectedGradientType_", "isBloggerBgSyncOn_", "badeeAchievements_", DateRule.class, "badeeVow_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001c\u0000\u0001\u0001\u001c\u001c\u0000\u0001\u0000\u0001\f\u0002\u0007\u0003\u0007\u0004\f\u0005\u0007\u0006\u0001\u0007\u0007\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0007\u000e\u0004\u000f\u0007\u0010\u0208\u0011\u0004\u0012\u0004\u0013\u0007\u0014\u0007\u0015\u0208\u0016\u0208\u0017\u0208\u0018\f\u0019\u0208\u001a\u0007\u001b\u001b\u001c\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (UserSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) i);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList<DateRule> getBadeeAchievementsList() {
        return this.badeeAchievements_;
    }

    public final Alarm getBadeeVow() {
        Alarm alarm = this.badeeVow_;
        return alarm == null ? Alarm.getDefaultInstance() : alarm;
    }

    public final String getBirthDate() {
        return this.birthDate_;
    }

    public final int getCurrentTallyNumber() {
        return this.currentTallyNumber_;
    }
}
