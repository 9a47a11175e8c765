/*
 * Dispatches a single two-argument function over an integer kind fixed at construction, so one
 * class can serve as many small lambdas. Most kinds cast the arguments to a composer and a
 * changed-bit mask, emit one icon or one text item, and return Unit; the vector icons are built on
 * first use and kept in static fields. The other kinds do non-UI work: saving a navigation
 * controller's state into a Bundle, looking up kotlinx serializers for a class and its type
 * arguments, reporting a rich text state's id and selection bounds, and folding changed registry
 * groups into a state map. Any kind outside 0 to 21 returns the second argument unchanged.
 */
package app.drive.ui

import android.os.Bundle
import com.dallavex.calendar2020.R
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KType
import kotlin.reflect.KClass

/**
 * The kind is read on every invoke and never changes, so an instance always takes the same branch.
 * Each branch casts first and second to the types it needs, so arguments of the wrong type for a
 * kind throw ClassCastException.
 */
class ComposeLambdaSwitch(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                // The body runs only when composer.R returns true for bit 0 of changed and for
                // whether the low two bits differ from 2. For example, changed = 2 passes 0 and
                // false, while changed = 3 passes 1 and true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val sizeModifier = androidx.compose.foundation.layout.d_2.l(c2.t_2.a, 40)
                    f7.y_2.c(
                        f7.y_2.L(R.drawable.drive_logo, 6, composer), "drive icon", sizeModifier, null, null,
                        0.0f, null, composer, 432, 120
                    )
                } else {
                    // This branch is taken when composer.R returns false; nothing is emitted, and
                    // composer.U is called instead.
                    composer.U()
                }
                Unit
            }
            1 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val signoutPainter = f7.y_2.L(R.drawable.round_logout_24, 6, composer)
                    j1.y3_2.a(signoutPainter, "SignOut account", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            2 -> {
                // Saves the navigation controller's state into a Bundle
                val navController = second as r6.x_2
                // The controller's state holders are read once up front, and every section below
                // reads from these locals.
                val state = navController.b
                val backStackStates = state.m
                val backQueue = state.f
                val backStackMap = state.l
                // Stays null until some section has something to write, so a controller with
                // nothing to save yields null rather than an empty Bundle.
                var outState: Bundle? = null
                val navigatorState = qb.g_2.p()
                val navigatorNameList = ArrayList<String>()
                for (entry in state.s.a.toMap().entries) {
                    val navigatorName = entry.key
                    val value = entry.value
                    val className = value.javaClass
                }
                if (!navigatorNameList.isEmpty()) {
                    outState = qb.g_2.p()
                    qb.g_2.l0(
                        navigatorState, "android-support-nav:controller:navigatorState:names",
                        navigatorNameList
                    )
                    qb.g_2.i0(
                        "android-support-nav:controller:navigatorState", outState,
                        navigatorState
                    )
                }
                // Each back-stack entry becomes one Bundle holding its id, destination id,
                // arguments and saved state, and the list keeps the queue's order.
                if (!backQueue.isEmpty()) {
                    if (outState == null) {
                        outState = qb.g_2.p()
                    }
                    val backStackArrayList = ArrayList<Bundle>()
                    for (backStackEntry in backQueue) {
                        val destId = backStackEntry.b.b.a
                        val entryId = backStackEntry.f
                        val entryImpl = backStackEntry.h
                        var immutableArgs = entryImpl.a()
                        val savedState = qb.g_2.p()
                        // The entry's saved state is written into the fresh Bundle by
                        // entryImpl.h.c before that Bundle is nested under the saved-state key.
                        entryImpl.h.c(savedState)
                        val navBackStackEntryState = qb.g_2.p()
                        qb.g_2.j0("nav-entry-state:id", entryId, navBackStackEntryState)
                        navBackStackEntryState.putInt(
                            "nav-entry-state:destination-id", destId
                        )
                        // Null arguments are replaced by an empty Bundle, so the args key is
                        // always present in each entry Bundle.
                        if (immutableArgs == null) {
                            immutableArgs = qb.g_2.p()
                        }
                        qb.g_2.i0(
                            "nav-entry-state:args", navBackStackEntryState,
                            immutableArgs
                        )
                        qb.g_2.i0(
                            "nav-entry-state:saved-state", navBackStackEntryState,
                            savedState
                        )
                        backStackArrayList.add(navBackStackEntryState)
                    }
                    outState.putParcelableArrayList(
                        "android-support-nav:controller:backStack", backStackArrayList
                    )
                }
                if (!backStackMap.isEmpty()) {
                    if (outState == null) {
                        outState = qb.g_2.p()
                    }
                    // The destination ids and the ids are written as two parallel sequences. Index
                    // i of each refers to the same map entry, and a null id is replaced so that
                    // both keep the same length.
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for (entry in backStackMap.entries) {
                        backStackDestIds[index] = entry.key
                        val id = entry.value
                        backStackIds.add(id ?: "")
                        index++
                    }
                    outState.putIntArray(
                        "android-support-nav:controller:backStackDestIds", backStackDestIds
                    )
                    qb.g_2.l0(
                        outState, "android-support-nav:controller:backStackIds",
                        backStackIds
                    )
                }
                // Each saved back stack is stored under its own key. The names list written at the
                // end is what lets a reader find those keys.
                if (!backStackStates.isEmpty()) {
                    if (outState == null) {
                        outState = qb.g_2.p()
                    }
                    val backStackNames = ArrayList<String>()
                    for (entry in backStackStates.entries) {
                        val stateId = entry.key
                        val backStackEntries = entry.value
                        backStackNames.add(stateId)
                        val oneBackStackList = ArrayList<Bundle>()
                        for (backStackEntry in backStackEntries) {
                            val entryState = backStackEntry.a
                            entryState.javaClass
                            val navBackStackEntryState = qb.g_2.p()
                            // The casts of b and d fail at runtime if those fields hold null or
                            // another type. A null c falls back to an empty Bundle, as with the
                            // live entries above.
                            qb.g_2.j0("nav-entry-state:id", entryState.b as String, navBackStackEntryState)
                            navBackStackEntryState.putInt(
                                "nav-entry-state:destination-id", entryState.a
                            )
                            qb.g_2.i0(
                                "nav-entry-state:args", navBackStackEntryState,
                                entryState.c as Bundle? ?: qb.g_2.p()
                            )
                            qb.g_2.i0(
                                "nav-entry-state:saved-state", navBackStackEntryState,
                                entryState.d as Bundle
                            )
                            oneBackStackList.add(navBackStackEntryState)
                        }
                        // For a stateId of "home", the list is stored under
                        // android-support-nav:controller:backStackStates:home.
                        val backStackKey1 = "android-support-nav:controller:backStackStates:$stateId"
                        outState.putParcelableArrayList(backStackKey1, oneBackStackList)
                    }
                    qb.g_2.l0(
                        outState, "android-support-nav:controller:backStackStates",
                        backStackNames
                    )
                }
                // The flag is written only when true, so a missing key reads as false.
                if (navController.e) {
                    if (outState == null) {
                        outState = qb.g_2.p()
                    }
                    outState.putBoolean(
                        "android-support-nav:controller:deepLinkHandled", navController.e
                    )
                }
                // Returns the Bundle, or null when no section above wrote anything.
                outState
            }
            3 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        "\u1000\u102f\u1012\u103a\u1011\u100a\u103a\u1037\u101b\u1014\u103a", null, 0L, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            4 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The vector is built once and cached in a static field, and later
                    // compositions reuse the cached value.
                    var pasteVector = android.support.v4.media.session.a_2.f
                    if (pasteVector == null) {
                        val builder = p2.e_2(
                            "Rounded.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96
                        )
                        val fillType = p2.h0_2.a
                        val fill = j2.y0_2(j2.v_2.b)
                        val pathBuilder = l2.c_2(5)
                        pathBuilder.r(19.0f, 2.0f)
                        pathBuilder.n(-4.18f)
                        pathBuilder.k(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f)
                        pathBuilder.v(9.6f, 0.84f, 9.18f, 2.0f)
                        pathBuilder.p(5.0f, 2.0f)
                        pathBuilder.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.D(16.0f)
                        pathBuilder.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.n(14.0f)
                        pathBuilder.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.p(21.0f, 4.0f)
                        pathBuilder.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.j()
                        pathBuilder.r(12.0f, 2.0f)
                        pathBuilder.l(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.w(-0.45f, 1.0f, -1.0f, 1.0f)
                        pathBuilder.w(-1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.w(0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.j()
                        pathBuilder.r(18.0f, 20.0f)
                        pathBuilder.p(6.0f, 20.0f)
                        pathBuilder.l(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.p(5.0f, 5.0f)
                        pathBuilder.l(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.n(1.0f)
                        pathBuilder.D(1.0f)
                        pathBuilder.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.n(6.0f)
                        pathBuilder.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.p(17.0f, 4.0f)
                        pathBuilder.n(1.0f)
                        pathBuilder.l(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.D(14.0f)
                        pathBuilder.l(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathBuilder.j()
                        // The path commands recorded above are added to the builder as one filled
                        // path before the image is built and cached.
                        p2.e_2.a(builder, pathBuilder.b as ArrayList<*>, fill, 2)
                        pasteVector = builder.b()
                        android.support.v4.media.session.a_2.f = pasteVector
                    }
                    j1.y3_2.b(pasteVector, "paste", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            5 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Unlike the other icon kinds, which pass 0L, this kind passes a fixed tint
                    // colour. It also passes different flag values (3120, 4) than the others (48,
                    // 12).
                    val tint = j2.v_2.k
                    var closeVector = m8.t_2.a
                    if (closeVector == null) {
                        val builder = p2.e_2(
                            "Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96
                        )
                        val fillType = p2.h0_2.a
                        val fill = j2.y0_2(j2.v_2.b)
                        val pathBuilder = l2.c_2(5)
                        pathBuilder.r(19.0f, 6.41f)
                        pathBuilder.p(17.59f, 5.0f)
                        pathBuilder.p(12.0f, 10.59f)
                        pathBuilder.p(6.41f, 5.0f)
                        pathBuilder.p(5.0f, 6.41f)
                        pathBuilder.p(10.59f, 12.0f)
                        pathBuilder.p(5.0f, 17.59f)
                        pathBuilder.p(6.41f, 19.0f)
                        pathBuilder.p(12.0f, 13.41f)
                        pathBuilder.p(17.59f, 19.0f)
                        pathBuilder.p(19.0f, 17.59f)
                        pathBuilder.p(13.41f, 12.0f)
                        pathBuilder.j()
                        p2.e_2.a(builder, pathBuilder.b as ArrayList<*>, fill, 2)
                        closeVector = builder.b()
                        m8.t_2.a = closeVector
                    }
                    j1.y3_2.b(closeVector, "Close", null, tint, composer, 3120, 4)
                } else {
                    composer.U()
                }
                Unit
            }
            6 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        m8.t_2.I(composer, R.string.mm_day), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            7 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        m8.t_2.I(composer, R.string.mm_month), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        m8.t_2.I(composer, R.string.mm_khu_nit), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            9 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val copyPainter = f7.y_2.L(R.drawable.baseline_content_copy_24, 6, composer)
                    j1.y3_2.a(copyPainter, "copy", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            10 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Emits the same copy icon with the same content description as kind 9.
                    val copyPainter = f7.y_2.L(R.drawable.baseline_content_copy_24, 6, composer)
                    j1.y3_2.a(copyPainter, "copy", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            11 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        m8.t_2.I(composer, R.string.notes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            12 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.y3_2.b(pl.f_2.t(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            13 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.y3_2.b(a.a_2.z(), "add note", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            14 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        "Delete", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            15 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.y3_2.b(pl.f_2.u(), "Delete", null, 0L, composer, 48, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            16 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                // Throws when a type argument has no serializer.
                val serializers = types.map { EmptySerializersModule().serializer(it as KType) }
                // If the class lookup throws, runCatching turns the failure into a null result
                // instead.
                runCatching { EmptySerializersModule().serializer(clazz, serializers, false) }.getOrNull()
            }
            17 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                // The type-argument lookups sit outside runCatching, so a type without a
                // serializer throws here rather than yielding null.
                val serializers = types.map { EmptySerializersModule().serializer(it as KType) }
                val serializer = runCatching { EmptySerializersModule().serializer(clazz, serializers, false) }.getOrNull()
                // A serializer that was found is wrapped so that it also accepts null values. A
                // failed lookup still returns null.
                if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
            18 -> {
                // The result list always has three entries: the state's u() value, then the
                // selection start and end as decimal strings.
                val allIds = arrayOfNulls<String>(3)
                val richState = second as wg.o_2
                allIds[0] = richState.u()
                val range = richState.m().b
                val selectionConstant = m3.t0_2.c
                // The selection range packs its start into the high 32 bits and its end into the low ones
                allIds[1] = (range shr 32).toInt().toString()
                allIds[2] = (richState.m().b and 0xffffffffL).toInt().toString()
                listOf(*allIds)
            }
            19 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        "\ud83c\uddf2\ud83c\uddf2", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            20 -> {
                val composer = first as p1.s_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    j1.r9.d(
                        "\ud83c\uddf9\ud83c\udded", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            21 -> {
                val change = second as z1.c_2
                val states2 = change.a
                val registries = change.b
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // The last metadata word is excluded from the walk, so an array of size 1 gives -1
                // and the loop is skipped. With size 3, groups 0 and 1 are walked.
                val lastIndex = metadata.size - 2
                // Walk the occupied slots of the map's control bytes, eight per metadata word
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // A word that fails this mask test is skipped whole, and its slots are
                        // never read.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // This gives 8 slots for every group before the last one, and 7 for
                            // the last. For group 0 with lastIndex 1, 0 - 1 = -1, its inverse is
                            // 0, and the shift gives 0, so 8. For the last group, the inverse of 0
                            // is -1 and the shift gives 1, so 7.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                // Only the lowest byte is tested here. A value below 128 marks the
                                // slot as occupied.
                                if ((0xffL and slots) < 128L) {
                                    // The slot's position in the keys and values arrays: group 1,
                                    // slot 3 maps to index 11.
                                    val index = (groupIndex shl 3) + slotIndex
                                    val key = keys[index]
                                    // An empty group removes its key from the state map, while a
                                    // non-empty group replaces the stored value.
                                    val group = (values[index] as z1.e_2).b()
                                    if (group.isEmpty()) {
                                        states2.remove(key)
                                    } else {
                                        states2.put(key, group)
                                    }
                                }
                                // Shifts the next slot's byte into the low position for the test
                                // above.
                                slots = slots shr 8
                            }
                            // A group with fewer than 8 slots is the last one, so the walk ends
                            // after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                // An empty result map is reported as null.
                if (!states2.isEmpty()) states2 else null
            }
            else -> {
                // Unknown kinds, including negative ones, pass the second argument through as the
                // result.
                second
            }
        }
    }
}
