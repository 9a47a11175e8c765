// Stand-in for the Myanmar time zone constant of the Myanmar calendar library (mmcalendar): the
// calendar widget reads today's date in this zone (UTC+06:30, Asia/Yangon).
package mmcalendar

import java.time.ZoneId

object MyanmarZone {
    @JvmField
    val ZONE_ID: ZoneId = ZoneId.of("Asia/Yangon")
}
