package app.container

import app.badge.BadgeData
import app.badge.BadgeVow
import app.settings.FlowCollectorWrapper
import kotlinx.coroutines.flow.Flow

// The badee vow as the settings proto keeps it (FlowCollectorWrapper kinds 6 and 7, FlowMapper
// modes 13 and 14), read by the usage screen's view model, the vow reminder and its boot receiver.

/** The vow's type and start day with the achievements. */
@Suppress("UNCHECKED_CAST")
val AppContainer.primaryFlow: Flow<BadgeData>
    get() = FlowCollectorWrapper(settings.data, 6) as Flow<BadgeData>

/** The vow reminder's name for primaryFlow. */
val AppContainer.badgeFlow: Flow<BadgeData>
    get() = primaryFlow

/** The vow's type, start day and reminder time. */
@Suppress("UNCHECKED_CAST")
val AppContainer.secondaryFlow: Flow<BadgeVow>
    get() = FlowCollectorWrapper(settings.data, 7) as Flow<BadgeVow>
