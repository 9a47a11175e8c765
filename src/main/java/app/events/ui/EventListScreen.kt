/*
 * Screen body that receives content padding and shows one of three states inside a root box. When
 * state is an Alignment it shows a centred progress indicator. When the notes list of a
 * LambdaFunction state is empty it shows an illustration with hint text, and otherwise it shows
 * MemoryList with an optional banner. The root and each branch open their node with the same
 * sequence: e0, then k or o0, then the y calls. In this method each e0 is closed by q(true) and
 * each a0 by q(false). A state of any other type throws the value built by ja.a_2.c.
 */
package app.events.ui

import androidx.compose.foundation.layout.FillElement
import c2.t_2
import com.dallavex.calendar2020.R
import f7.y_2
import g0.j1_2
import g0.u_2
import app.event.ui.eb_2
import app.event.ui.fb_2
import app.event.ui.r9
import java.time.LocalDate
import java.time.LocalDateTime
import app.core2.o_2
import app.core2.s_2
import uf.m0_2
import vc.FeatureAccess
import wi.Feature

/**
 * state is read once per invoke, and the edit, delete and add callbacks go unchanged to
 * MemoryList.
 */
internal class EventListScreen(
    val state: ComposableOwner,
    val onEditClick: (Any?) -> Unit,
    val onDeleteClick: (Any?) -> Unit,
    val onAddClick: () -> Unit,
    val premium: Boolean,
    val adsEnabled: Boolean
) : (j1_2, o_2, Int) -> Unit {

    override fun invoke(padding: j1_2, composer: o_2, changed: Int) {

        // Padding is compared with f only when the caller left both bits of 6 clear; for example,
        // changed 0 with f true gives dirty 4.
        var dirty = changed
        if (dirty and 6 == 0) {
            dirty =
                dirty or if ((composer as s_2).f(padding)) 4 else 2
        }

        // Drawing goes ahead unless dirty & 19 equals 18: dirty 4 gives 4 & 19 = 4 and draws,
        // while dirty 18 passes false to R.
        val shouldRender = dirty and 19 != 18
        val composerImpl = composer as s_2

        if (composerImpl.R(dirty and 1, shouldRender)) {
            val companion = t_2.a
            val rootModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.l(companion, padding), 8, 0.0f, 2
            )
            val topStart = c2.e_2.a
            val rootPolicy = g0.o_2.d(topStart, false)
            val rootHash = composerImpl.T.hashCode()
            val rootLocals = composerImpl.l()
            val rootMaterialized = c2.a_2.c(rootModifier, composerImpl)
            // The same constructor is passed to k for every node this method opens.
            val constructor = b3.k_2.b

            composerImpl.e0()

            // S chooses between k(constructor) and o0, and the same choice is repeated for every
            // nested node below.
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }

            val setMeasurePolicy = b3.k_2.g
            p1.b_2.y(rootPolicy, composerImpl, setMeasurePolicy)
            val setLocals = b3.k_2.f
            p1.b_2.y(rootLocals, composerImpl, setLocals)
            val setHash = b3.k_2.j
            // The hash is set when S is true or when O differs from rootHash, so an unchanged hash
            // is not written again.
            if (composerImpl.S || composerImpl.O() != rootHash) tg.b_2.t(rootHash, composerImpl, rootHash, setHash)
            val setModifier = b3.k_2.d
            p1.b_2.y(rootMaterialized, composerImpl, setModifier)

            val current = state

            if (current is Alignment) {

                // Loading: centered progress indicator
                composerImpl.a0(-1228522309)

                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val centerPolicy = g0.o_2.d(c2.e_2.e, false)
                val loadingHash = composerImpl.T.hashCode()
                val loadingLocals = composerImpl.l()
                val loadingModifier = c2.a_2.c(fillMaxSize, composerImpl)

                composerImpl.e0()

                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }

                p1.b_2.y(centerPolicy, composerImpl, setMeasurePolicy)
                p1.b_2.y(loadingLocals, composerImpl, setLocals)
                if (composerImpl.S || composerImpl.O() != loadingHash) tg.b_2.t(loadingHash, composerImpl, loadingHash, setHash)
                p1.b_2.y(loadingModifier, composerImpl, setModifier)

                m0_2.c(null, 0, 0.0f, 0L, composerImpl, 0, 31)

                // q(true) closes this node's e0 and q(false) closes the a0 that began the loading
                // branch.
                composerImpl.q(true)
                composerImpl.q(false)

            } else {

                // Any state that is neither an Alignment nor a LambdaFunction ends here with the
                // value thrown from ja.a_2.c.
                if (current !is LambdaFunction) {
                    throw ja.a_2.c(composerImpl, -1148003742, false)
                }

                composerImpl.a0(-1228043886)

                // Despite its name, today holds kind.notes, the list whose emptiness decides
                // between the empty view and MemoryList.
                val kind = current.kind
                val today = kind.notes
                val user = kind.userData

                if (today.isEmpty()) {

                    // Empty list: illustration and hint text
                    composerImpl.a0(-1228127369)

                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    // The illustration and the hint text below are both placed by columnPolicy
                    // inside a node that fills the available size.
                    val columnPolicy = u_2.a(g0.j_2.e, c2.e_2.n, composerImpl, 54)
                    val emptyHash = composerImpl.T.hashCode()
                    val emptyLocals = composerImpl.l()
                    val emptyModifier = c2.a_2.c(fillMaxSize, composerImpl)

                    composerImpl.e0()

                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }

                    p1.b_2.y(columnPolicy, composerImpl, setMeasurePolicy)
                    p1.b_2.y(emptyLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.O() != emptyHash) tg.b_2.t(emptyHash, composerImpl, emptyHash, setHash)
                    p1.b_2.y(emptyModifier, composerImpl, setModifier)

                    // The undraw_add_notes drawable is drawn with modifiers built from 16 and 150
                    // and with the fit value.
                    val illustration = y_2.L(R.drawable.undraw_add_notes_re_ln36, 6, composerImpl)
                    val fit = z2.k_2.d
                    y_2.c(
                        illustration, null,
                        androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.m(companion, 16), 150),
                        null, fit, 0.0f, null, composerImpl, 25008, 104
                    )

                    // The hint is a fixed text literal, and the same padding modifier as the root
                    // is applied to it again. Its style is read through j from fb_2.a and cast to
                    // eb_2.
                    r9.d(
                        "\u1021\u1019\u103e\u1010\u103a\u1010\u101b\u1014\u1031\u1037\u1005\u103d\u1032\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u101b\u1014\u103a + \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b",
                        androidx.compose.foundation.layout.a_2.l(companion, padding), 0L, 0L, null, null, 0L, null,
                        y3.k_2(3), 0L, 0, false, 0, 0, null, (composerImpl.j(fb_2.a) as eb_2).k, composerImpl, 6, 0, 130044
                    )

                    composerImpl.q(true)
                    composerImpl.q(false)

                } else {
                    composerImpl.a0(-1226893166)

                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val listPolicy = g0.o_2.d(topStart, false)
                    val listHash = composerImpl.T.hashCode()
                    val listLocals = composerImpl.l()
                    val listModifier = c2.a_2.c(fillMaxSize, composerImpl)

                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }

                    p1.b_2.y(listPolicy, composerImpl, setMeasurePolicy)
                    p1.b_2.y(listLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.O() != listHash) tg.b_2.t(listHash, composerImpl, listHash, setHash)
                    p1.b_2.y(listModifier, composerImpl, setModifier)

                    // birthDate must be empty or in ISO yyyy-MM-dd form. "2000-05-17" becomes
                    // 2000-05-17T00:00 and empty gives null; any other text makes LocalDate.parse
                    // throw DateTimeParseException.
                    val birthday: LocalDateTime? = if (user.birthDate.isEmpty()) null else LocalDate.parse(user.birthDate).atStartOfDay()
                    val topCenter = c2.e_2.b
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // MemoryList is aligned with topCenter inside the box and receives the notes,
                    // the birthday and the three callbacks.
                    MemoryList(boxScope.a(companion, topCenter), today, birthday, onEditClick, onDeleteClick, onAddClick, composerImpl, 0)

                    val feature = Feature.ADS
                    // If FeatureAccess.shouldShow refuses for this premium and adsEnabled pair, a0
                    // is called with a different key instead, so both paths open one group before
                    // the shared q(false).
                    if (FeatureAccess.shouldShow(premium, adsEnabled, feature)) {
                        // Banner ad pinned to the bottom of the list
                        composerImpl.a0(1131215611)

                        val adModifier = androidx.compose.foundation.layout.d_2.d(boxScope.a(companion, c2.e_2.h), 1.0f)

                        var factory = composerImpl.O()
                        val empty = p1.n_2.a
                        // The factory and the update are each stored once with l0 when O yields
                        // p1.n_2.a, and the stored values are reused on later passes.
                        if (factory == empty) {
                            factory = c0.n_2(21)
                            composerImpl.l0(factory)
                        }

                        val adFactory = factory as (Any?) -> Any?
                        var update = composerImpl.O()
                        if (update == empty) {
                            update = c0.n_2(22)
                            composerImpl.l0(update)
                        }

                        // The cached factory and update are passed with adModifier, which is
                        // aligned through c2.e_2.h and given fraction 1.0f.
                        androidx.compose.ui.viewinterop.a_2.a(adFactory, adModifier, update as (Any?) -> Any?, composerImpl, 390, 0)
                    } else {
                        composerImpl.a0(1122406558)
                    }

                    // These close, in order, the ad group, the list node and the group opened with
                    // key -1226893166.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(false)

                }
                // This closes the group opened for the LambdaFunction branch, whichever inner view
                // ran.
                composerImpl.q(false)
            }
            // This closes the root e0, and U runs instead when R returns false.
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
    }
}
