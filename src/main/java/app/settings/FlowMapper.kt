/*
 * Converts each value an upstream flow hands to emit into the form a downstream collector expects.
 * The conversion is chosen by the fixed caseIndex: indices 0 to 20 each have their own branch, and
 * any other index converts UserSettings into UserData. Because the mapper is itself a
 * FlowCollector, it is passed to an upstream collect. Each emit call then casts the value,
 * converts it and forwards at most one result to downstream in the same suspending call. Some
 * branches drop values, such as nulls, values of the wrong type, or zero or too-small sizes, so
 * downstream may see fewer items than upstream.
 */
package app.settings

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import app.badge.BadgeData
import app.badge.BadgeVow
import app.badge.SettingKeys
import app.calendar2.MemorableDay
import app.drive.ui.BackupData
import app.drive.ui.BackupError
import app.drive.ui.BackupIdle
import app.drive.ui.BackupSuccess
import app.model.BackgroundMode
import app.model.BadeeAchievement
import app.model.BadgeType
import app.model.DayNote
import app.model.ThemeMode
import app.model.UserData
import app.note.NoteError
import app.note.NoteLoading
import app.note.NoteSuccess
import app.screenshot.AppThemeSettings
import app.screenshot.Loading as ScreenshotIdle
import app.screenshot.Success as ScreenshotSuccess
import app.security.KeystoreCipher
import app.state.DataState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import app.model.ColorRole
import app.model.FestivalInfo
import app.alarm2.DarkThemeConfig
import app.alarm2.DateDetailBgType
import app.alarm2.UserSettings
import app.util.toDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import java.time.LocalDateTime
import java.time.LocalTime
import kotlin.math.roundToInt

/**
 * Maps each upstream value according to [caseIndex] and forwards the result to [downstream].
 */
class FlowMapper<T>(
    val downstream: FlowCollector<T>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    // Always performs the pro expiry check (case 20); the owner is not used.
    constructor(downstream: FlowCollector<T>, owner: p1.b0_2) : this(downstream, 20)

    /**
     * Each branch starts with a cast, so a value of the wrong type throws ClassCastException here.
     * The final `as T` casts are unchecked, so a mismatched T only fails later, where downstream
     * uses the value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                value as UserData
                // Only the sign-in flag, name and birth date of the user data reach the account
                // state; the other fields are dropped.
                downstream.emit(
                    AccountSuccess(
                        AccountData(
                            isSignedIn = value.isDriveSignedIn,
                            name = value.userName,
                            birthDate = value.birthDate
                        )
                    ) as T
                )
            }

            1 -> {
                value as DataState
                // The when covers SuccessState, LoadingState and ErrorState; loading and error
                // both end up as ScreenshotIdle, so downstream cannot tell them apart.
                val result = when (value) {
                    is SuccessState -> {
                        // The success payload must be UserData; only its theme config and
                        // dynamic-colour flag go into the theme settings.
                        val data = value.data as UserData
                        ScreenshotSuccess(
                            AppThemeSettings(
                                data.darkThemeConfig,
                                data.useDynamicColor
                            )
                        )
                    }

                    is LoadingState -> {
                        // The debug log is written only on the loading path, before the idle state
                        // is emitted.
                        Timber.tag("HomeTest").d("HomeUiState.Success")
                        ScreenshotIdle
                    }

                    is ErrorState -> {
                        ScreenshotIdle
                    }
                }
                downstream.emit(result as T)
            }

            2 -> {
                value as f8.h_2
                // The `a` field is treated as an Iterable, and elements that are not f8.c_2 are
                // silently removed. An empty result is still emitted as an empty list.
                val validResults = (value.a as Iterable<*>).filterIsInstance<f8.c_2>()
                downstream.emit(validResults as T)
            }

            3 -> {
                // Null values are dropped, and every non-null value passes through unchanged.
                if (value != null)
                    downstream.emit(value as T)
            }

            4 -> {
                value as DataState
                val result = when (value) {
                    is ErrorState -> {
                        // The exception and its message may both be null, and the resulting null
                        // message is passed to BackupError as is.
                        BackupError(value.exception?.message)
                    }

                    is SuccessState -> {
                        // The success payload must be a Pair of backup state and user data.
                        // Sign-in status and the Drive account come from the user data, and the
                        // loading flag, local-events flag, last backup time and file id come from
                        // the backup state.
                        val (backupUiState, userData) = value.data as Pair<BackupData, UserData>
                        Timber.tag("backup")
                            .d("backupUiState: $backupUiState")

                        BackupSuccess(
                            BackupData(
                                isSignedIn = userData.isDriveSignedIn,
                                isLoading = backupUiState.isLoading,
                                hasLocalEvents = backupUiState.hasLocalEvents,
                                lastBackupTime = backupUiState.lastBackupTime,
                                backupFileId = backupUiState.backupFileId,
                                driveGmail = userData.driveGmail
                            )
                        )
                    }

                    is LoadingState -> {
                        // Loading is shown as the idle backup state, not as a separate loading
                        // state.
                        BackupIdle
                    }
                }
                downstream.emit(result as T)
            }

            5 -> {
                value as s5.t0_2<*>
                // Only the s5.d_2 subtype forwards a value. The s5.n0_2 subtype rethrows its
                // stored throwable out of emit, and the other two end the collection with an
                // IllegalStateException.
                when (value) {
                    is s5.n0_2 -> throw value.b

                    is s5.d_2 -> {
                        downstream.emit(value.b as T)
                    }

                    is s5.l0_2, is s5.u0_2 -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }

            6 -> {
                // Any value, including null, is wrapped in SuccessState without a check.
                downstream.emit(SuccessState(value) as T)
            }

            7 -> {
                value as DataState
                val result = when (value) {
                    is SuccessState -> {
                        val data = value.data as Iterable<MemorableDay>
                        // Each MemorableDay becomes a DayNote. A null id throws
                        // NullPointerException, which aborts the whole emission, and a null alert
                        // list becomes an empty list.
                        val dayNotes = data.map { memorableDayTuple ->
                            DayNote(
                                id = memorableDayTuple.id!!,
                                title = memorableDayTuple.title,
                                note = memorableDayTuple.note,
                                type = memorableDayTuple.type,
                                repeatType = memorableDayTuple.repeatType,
                                inputDate = memorableDayTuple.inputDate,
                                alertDateTimeList = memorableDayTuple.alertDateTimeList.orEmpty(),
                            )
                        }
                        // Notes are ordered by inputDate, earliest first. sortedWith is stable, so
                        // notes with equal dates keep their upstream order.
                        val sortedNotes = dayNotes.sortedWith(compareBy<DayNote> { it.inputDate })
                        NoteSuccess(sortedNotes)
                    }

                    is ErrorState -> {
                        // An error with no message is shown with the fixed text "error:null"
                        // rather than an empty string.
                        NoteError(value.exception?.message ?: "error:null")
                    }

                    is LoadingState -> {
                        NoteLoading
                    }
                }
                downstream.emit(result as T)
            }

            8 -> {
                value as w6.z_2
                // The flow taken from value.b.f gets a start hook and a completion hook, both
                // built from the same incoming value.
                val sourceFlow = value.b.f as Flow<Any?>
                val wrappedFlow = sourceFlow.onStart(a1.r_2(13, value, null) as suspend FlowCollector<Any?>.() -> Unit)
                val pagingFlow = wrappedFlow.onCompletion(f.j_2(2, value, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                val parent = value.a
                // The wrapped flow is emitted together with the b and c fields of value.a and one
                // more object built from value. Nothing is collected here, so the hooks run only
                // when downstream collects the emitted flow.
                downstream.emit(
                    w6.h1_2(pagingFlow, parent.b, parent.c, a3.d_2(value, 17)) as T
                )
            }

            9 -> {
                value as Pair<*, *>
                // Only a non-null second element is forwarded, and the first element is always
                // ignored.
                if (value.second != null)
                    downstream.emit(value.second as T)
            }

            10 -> {
                // A type filter: values that are not p8.b_2 are dropped, including null.
                if (value is p8.b_2)
                    downstream.emit(value as T)
            }

            11 -> {
                value as Size
                // Size.Unspecified is checked first and maps to the fixed j9.g_2.c result. The 0.5
                // threshold comes next, so Size(0.3f, 10f) emits nothing.
                val result = if (value == Size.Unspecified) {
                    j9.g_2.c
                } else if (value.width >= 0.5 && value.height >= 0.5) {
                    // A finite dimension is rounded to the nearest whole number, so Size(100.4f,
                    // 49.6f) gives 100 by 50. An infinite or NaN dimension maps to j9.b_2.c
                    // instead.
                    val width = if (value.width.isInfinite() || value.width.isNaN()) {
                        j9.b_2.c
                    } else {
                        j9.a_2(value.width.roundToInt())
                    }
                    val height = if (value.height.isInfinite() || value.height.isNaN()) {
                        j9.b_2.c
                    } else {
                        j9.a_2(value.height.roundToInt())
                    }
                    j9.g_2(width, height)
                } else null

                // A null result, meaning a dimension below 0.5, is dropped and not forwarded as
                // null.
                if (result != null)
                    downstream.emit(result as T)
            }

            12 -> {
                value as Constraints
                // A zero maximum on either axis emits nothing at all.
                val result = if (value.maxWidth == 0 || value.maxHeight == 0) {
                    null
                } else {
                    // A bounded axis keeps its maximum, and an unbounded one maps to j9.b_2.c. For
                    // example, maxWidth 320 with an unbounded height gives g_2(a_2(320), b_2.c).
                    val width = if (value.hasBoundedWidth) {
                        j9.a_2(value.maxWidth)
                    } else {
                        j9.b_2.c
                    }
                    val height = if (value.hasBoundedHeight) {
                        j9.a_2(value.maxHeight)
                    } else {
                        j9.b_2.c
                    }
                    j9.g_2(width, height)
                }

                if (result != null)
                    downstream.emit(result as T)
            }

            13 -> {
                value as UserSettings
                // An unknown vow type name or a start date that cannot be read becomes null. The
                // achievement list has no such guard, so one unknown type or bad date there throws
                // out of emit.
                val emitValue = BadgeData(
                    type = try {
                        BadgeType.valueOf(value.badeeVow.type)
                    } catch (e: Exception) {
                        null
                    },
                    startDate = try {
                        toDate(value.badeeVow.startDate)
                    } catch (e: Exception) {
                        null
                    },
                    achievements = ArrayList(value.badeeAchievementsList
                        .map {
                            BadeeAchievement(
                                type = BadgeType.valueOf(it.type),
                                dateList = ArrayList(it.date
                                    .map { date -> toDate(date) })
                            )
                        })
                )
                downstream.emit(emitValue as T)
            }

            14 -> {
                value as UserSettings
                // Each of the three fields falls back to null on its own, so one bad field does
                // not hide the other two.
                val emitValue = BadgeVow(
                    type = try {
                        BadgeType.valueOf(value.badeeVow.type)
                    } catch (e: Exception) {
                        null
                    },
                    startDate = try {
                        toDate(value.badeeVow.startDate)
                    } catch (e: Exception) {
                        null
                    },
                    localTime = try {
                        // LocalTime.of throws when the hour is outside 0..23 or the minute is
                        // outside 0..59, and such a time is emitted as null.
                        LocalTime.of(
                            value.badeeVow.alertTime.hour,
                            value.badeeVow.alertTime.minute
                        )
                    } catch (e: Exception) {
                        null
                    },
                )
                downstream.emit(emitValue as T)
            }

            15 -> {
                value as Preferences
                // A missing key emits null; there is no default value.
                val emitValue = value[SettingKeys.darkModeKey]

                downstream.emit(emitValue as T)
            }

            16 -> {
                value as Preferences
                // A stored 0 maps to PRIMARY and a stored 1 to SECONDARY. Any other number, or a
                // missing key, emits null.
                val emitValue = when (value[SettingKeys.dateDetailViewTypeKey]) {
                    0 -> ColorRole.PRIMARY

                    1 -> ColorRole.SECONDARY

                    else -> null
                }
                downstream.emit(emitValue as T)
            }

            17 -> {
                value as Preferences
                // Both a missing key and a stored true give true; only an explicitly stored false
                // gives false.
                val emitValue = value[SettingKeys.firstLaunchKey] != false
                downstream.emit(emitValue as T)
            }

            18 -> {
                value as Preferences
                // The alpha defaults to 0.4 when the key is missing. A stored value is passed on
                // without range checks.
                val emitValue = value[SettingKeys.homeThemesAlphaKey] ?: 0.4f
                downstream.emit(emitValue as T)
            }

            19 -> {
                value as Preferences
                // The holiday setting counts as off when the key has never been written.
                val emitValue = value[SettingKeys.thaiHolidayKey] ?: false
                downstream.emit(emitValue as T)
            }

            20 -> {
                value as UserData
                // An expiry date that is missing or cannot be read counts as expired.
                val emitValue = value.expireDate.isNotEmpty() &&
                        try {
                            // The decrypted text must be an ISO local date-time. A time equal to
                            // or earlier than now gives false, and the check is repeated on every
                            // emission.
                            LocalDateTime.parse(KeystoreCipher.decrypt(value.expireDate))
                                .isAfter(LocalDateTime.now())
                        } catch (e: Exception) {
                            false
                        }

                downstream.emit(emitValue as T)
            }

            else -> {
                // This default branch handles every caseIndex other than 0 to 20, including
                // negative ones.
                value as UserSettings
                val result = UserData(
                    darkThemeConfig = when (value.darkThemeConfig) {
                        // UNRECOGNIZED and UNSPECIFIED are treated like following the system
                        // setting, so unknown or unset configs never force a light or dark theme.
                        DarkThemeConfig.UNRECOGNIZED,
                        DarkThemeConfig.DARK_THEME_CONFIG_FOLLOW_SYSTEM,
                        DarkThemeConfig.DARK_THEME_CONFIG_UNSPECIFIED -> {
                            ThemeMode.FOLLOW_SYSTEM
                        }

                        DarkThemeConfig.DARK_THEME_CONFIG_LIGHT -> {
                            ThemeMode.LIGHT
                        }

                        DarkThemeConfig.DARK_THEME_CONFIG_DARK -> {
                            ThemeMode.DARK
                        }
                    },
                    isFirstTimeLaunch = value.isFirstTimeLaunch,
                    isDriveSignedIn = value.isDriveSignedIn,
                    userName = value.userName,
                    driveGmail = value.driveGmail,
                    useDynamicColor = value.useDynamicColor,
                    homeThemeAlpha = value.homeThemeAlpha,

                    birthDate = value.birthDate,

                    lastShownDate = value.lastShownDate,
                    dismissedToday = value.dismissedToday,
                    supportUsTipDismissedCount = value.supportUsTipDismissedCount,
                    isArticlesRebrandingDialogDismissed = value.isArticlesRebrandDialogDismissed,
                    nextPageToken = value.nextPageToken,
                    currentTallyNumber = value.currentTallyNumber,
                    // A stored value of 0 means the default maximum.
                    maxTallyNumber = if (value.maxTallyNumber == 0) 108 else value.maxTallyNumber,
                    isTallySoundOn = value.isTallySoundOn,
                    isTallyVibrateOn = value.isTallyVibrateOn,

                    proCode = value.proCode,
                    expireDate = value.encryptedExpiresAt,
                    userId = value.encryptedUserId,

                    dateDetailBgType = when (value.dateDetailBgTypeProto) {
                        // An unrecognized background type falls back to the image mode.
                        DateDetailBgType.UNRECOGNIZED,
                        DateDetailBgType.IMAGE -> {
                            BackgroundMode.IMAGE
                        }

                        DateDetailBgType.GRADIENT -> {
                            BackgroundMode.GRADIENT
                        }
                    },
                    selectedGradientType = if (value.selectedGradientType.isNotEmpty()) {
                        // A non-empty name must match a FestivalInfo constant exactly, or valueOf
                        // throws and no UserData is emitted; an empty name selects ROSE_GOLD.
                        FestivalInfo.valueOf(value.selectedGradientType)
                    } else {
                        FestivalInfo.ROSE_GOLD
                    },
                    isBloggerBgSyncOn = value.isBloggerBgSyncOn
                )
                downstream.emit(result as T)
            }
        }
    }
}
