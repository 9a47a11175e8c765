/*
 * Turns its argument into an action chosen by kind. Kinds 0 to 5 open AddEventActivity for a
 * CalendarDay with a fixed title, an AdType name and the date in epoch milliseconds, with 0 to 2
 * and 3 to 5 each mapping to birthday, anniversary and note in that order. Kinds 6 and 7 open the
 * same screen for an existing DayNote. Any other kind builds a navigation controller from the
 * context and restores its state from an optional Bundle, and only that branch returns something
 * other than Unit.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallavex.calendar2020.ui.add_event.AddEventActivity
import app.model.AdType
import app.model.DayNote
import app.calendar.CalendarDay
import app.picker.toEpochMillis
import app.navigation.NavBackStackEntry
import app.navigation.NavGraphHolder
import app.navigation.NavStateSaver
import app.savedstate.SavedStateErrors

/**
 * The context both starts activities and is handed to NavGraphHolder when a controller is built.
 */
class EventIntentLauncher(private val context: Context, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val context = context
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when the argument is not a CalendarDay, so
                // each kind must be paired with the matching argument type.
                val myDate = p1 as CalendarDay
                val intent = Intent(context, AddEventActivity::class.java)
                intent.putExtra("title", "မွေးနေ့ မှတ်ရန်")
                intent.putExtra("type", AdType.BIRTHDAY.name)
                // The date is sent as a long from toEpochMillis under input_date rather than as a
                // date object.
                intent.putExtra("input_date", toEpochMillis(myDate.date))
                context.startActivity(intent)
            }
            1 -> {
                val myDate = p1 as CalendarDay
                val intent = Intent(context, AddEventActivity::class.java)
                intent.putExtra("title", "နှစ်ပတ်လည်နေ့ မှတ်ရန်")
                intent.putExtra("type", AdType.ANNIVERSARY.name)
                intent.putExtra("input_date", toEpochMillis(myDate.date))
                context.startActivity(intent)
            }
            2 -> {
                val myDate = p1 as CalendarDay
                val intent = Intent(context, AddEventActivity::class.java)
                intent.putExtra("title", "မှတ်စု မှတ်ရန်")
                intent.putExtra("type", AdType.NOTE.name)
                intent.putExtra("input_date", toEpochMillis(myDate.date))
                context.startActivity(intent)
            }
            3 -> {
                val myDate = p1 as CalendarDay
                val intent = Intent(context, AddEventActivity::class.java)
                intent.putExtra("title", "မွေးနေ့ မှတ်ရန်")
                intent.putExtra("type", AdType.BIRTHDAY.name)
                intent.putExtra("input_date", toEpochMillis(myDate.date))
                context.startActivity(intent)
            }
            4 -> {
                val myDate = p1 as CalendarDay
                val intent = Intent(context, AddEventActivity::class.java)
                intent.putExtra("title", "နှစ်ပတ်လည်နေ့ မှတ်ရန်")
                intent.putExtra("type", AdType.ANNIVERSARY.name)
                intent.putExtra("input_date", toEpochMillis(myDate.date))
                context.startActivity(intent)
            }
            5 -> {
                val myDate = p1 as CalendarDay
                val intent = Intent(context, AddEventActivity::class.java)
                intent.putExtra("title", "မှတ်စု မှတ်ရန်")
                intent.putExtra("type", AdType.NOTE.name)
                intent.putExtra("input_date", toEpochMillis(myDate.date))
                context.startActivity(intent)
            }
            6 -> {
                val note = p1 as DayNote
                val intent = Intent(context, AddEventActivity::class.java)
                // Title and type follow the note's own type; any type other than birthday or
                // anniversary falls back to the note title and type.
                when (note.type) {
                    AdType.BIRTHDAY -> {
                        intent.putExtra("title", "မွေးနေ့ မှတ်ရန်")
                        intent.putExtra("type", AdType.BIRTHDAY.name)
                    }
                    AdType.ANNIVERSARY -> {
                        intent.putExtra("title", "နှစ်ပတ်လည်နေ့ မှတ်ရန်")
                        intent.putExtra("type", AdType.ANNIVERSARY.name)
                    }
                    else -> {
                        intent.putExtra("title", "မှတ်စု မှတ်ရန်")
                        intent.putExtra("type", AdType.NOTE.name)
                    }
                }
                // The existing note is attached as day_note, so the screen receives the whole
                // entry and not only a date.
                intent.putExtra("day_note", note)
                context.startActivity(intent)
            }
            7 -> {
                // Unlike kind 6, only day_note is sent, with no title or type extras.
                val noteToEdit = p1 as DayNote
                val intent = Intent(context, AddEventActivity::class.java)
                intent.putExtra("day_note", noteToEdit)
                context.startActivity(intent)
            }
            else -> {
                // Recreates the navigation controller and restores its saved state
                val savedInstanceState = p1 as Bundle?
                val navController = context
                // A new controller is created on every call; with a null Bundle it is returned
                // without any restored state.
                val navHostController = NavGraphHolder.createNavController(navController)
                if (savedInstanceState != null) {
                    // The class loader is set so that parcelable values nested in the Bundle are
                    // read with the controller context's class loader.
                    savedInstanceState.classLoader = navHostController.context.classLoader
                }
                val navController2 = navHostController.impl
                val backStack = navController2.backStackStates
                if (savedInstanceState != null) {
                    // Navigator state and the saved back stack are stored only as pending values
                    // to restore; an absent key leaves each of them null.
                    navController2.navigatorStateToRestore =
                        if (savedInstanceState.containsKey("android-support-nav:controller:navigatorState"))
                            NavStateSaver.readBundle(
                                savedInstanceState,
                                "android-support-nav:controller:navigatorState"
                            )
                        else null
                    navController2.backStackToRestore =
                        if (savedInstanceState.containsKey("android-support-nav:controller:backStack"))
                            NavStateSaver.readBundleList(
                                savedInstanceState,
                                "android-support-nav:controller:backStack"
                            ).toTypedArray()
                        else null
                    // The saved stacks are emptied before refilling, so entries from an earlier
                    // state never sit beside the restored ones.
                    backStack.clear()
                    // The id map is rebuilt only when both the destination-id array and the id
                    // list are present.
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds")) {
                        if (savedInstanceState.containsKey("android-support-nav:controller:backStackIds")) {
                            val destIds = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds")
                                ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackDestIds")
                            val ids = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds")
                                ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackIds")
                            var index = 0
                            // Ids are matched by position, so the id list must be at least as long
                            // as the destination array: destIds [10, 20] with ids [a, b] map 10 to
                            // a and 20 to b, while an empty string in the list is stored as null.
                            for (destId in destIds) {
                                val id = ids[index]
                                if (id != "") {
                                    navController2.backStackMap[destId] = id
                                } else {
                                    navController2.backStackMap[destId] = null
                                }
                                index++
                            }
                        }
                    }
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates")) {
                        val states = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackStates")
                        // For each saved stack name, the bundles under the prefixed key with that
                        // name are read back into a deque; names without such a key are skipped.
                        for (id in states) {
                            val key = "android-support-nav:controller:backStackStates:$id"
                            if (savedInstanceState.containsKey(key)) {
                                val parcelableArrayList = NavStateSaver.readBundleList(
                                    savedInstanceState,
                                    "android-support-nav:controller:backStackStates:$id"
                                )
                                val deque = ArrayDeque<NavBackStackEntry>(parcelableArrayList.size)
                                for (b in parcelableArrayList) {
                                    // Each saved Bundle becomes one NavBackStackEntry, and addLast
                                    // keeps the list's order.
                                    deque.addLast(NavBackStackEntry(b as Bundle))
                                }
                                backStack[id] = deque
                            }
                        }
                    }
                }
                if (savedInstanceState != null) {
                    // Reading the flag with defaults false and then true tells an absent key apart
                    // from a stored false, and in either case deepLinkHandled ends up false unless
                    // true was stored.
                    val deepLinkHandled = savedInstanceState.getBoolean(
                        "android-support-nav:controller:deepLinkHandled",
                        false
                    )
                    val restored: Boolean? = if (!deepLinkHandled && savedInstanceState.getBoolean(
                            "android-support-nav:controller:deepLinkHandled",
                            true
                        )
                    ) null else deepLinkHandled
                    navHostController.deepLinkHandled = restored ?: false
                }
                // The controller comes back typed as Any, so callers of this kind must cast it.
                return navHostController
            }
        }
        // Every activity-launching kind ends here and yields Unit.
        return Unit
    }
}
