/*
 * StateUpdater is a one-argument function whose caseId, fixed at construction, picks one branch of
 * invoke, and every branch works on the single MutableState it was built with. Some branches treat
 * the state as a stored callback and pass the argument to it. Others replace the state with the
 * argument, a length-checked string, converted numerals, a toggled Boolean or a modified copy of a
 * data object. Cases 7 and 8 share a ConfettiState: 7 rebuilds its particles for a packed size and
 * 8 draws them. The caseId must match what the state holds, since each branch casts state.value to
 * its own type.
 */
package app.calendar.lambda

import androidx.compose.runtime.MutableState
import app.alarm.AchievementDialogState
import app.calendar.selection.SelectionPair
import app.calendar.support.myanmarToEnglishNumerals
import app.calendar.ui2.ConfettiState
import app.calendar.ui2.Particle
import app.calendar.ui2.randomIn
import app.model.BadgeType
import com.dallavex.calendar2020.R
import java.util.concurrent.ThreadLocalRandom
import kotlin.math.roundToInt

// Function object that reads, updates or invokes the captured state; caseId selects the behaviour.
class StateUpdater(
    val state: MutableState<Any?>,
    val caseId: Int,
) : (Any?) -> Any {
    /**
     * Only case 1 returns a value; every other case falls through to return Unit. Case 9 and any
     * caseId outside 0 to 19 go to the else branch.
     */
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val nav = p1 as Float
                // The state holds a callback here, not data, so nothing is stored.
                val onNavigate = state.value as (Float) -> Unit
                onNavigate(nav)
            }
            1 -> {
                val it = p1 as Float
                val onToggle = state.value as (Float) -> Number
                // Whatever Number the stored function returns is converted to Float and returned
                // instead of Unit.
                return onToggle(it).toFloat()
            }
            2 -> {
                val it = p1 as z2.y_2
                val newCoords = z2.l1_2.g(it)
                state.value = newCoords
            }
            3 -> {
                val input = p1 as String
                // Longer input is ignored, so "12345" leaves the previous text in place.
                if (input.length <= 4) {
                    state.value = input
                }
            }
            4 -> {
                val amPm = p1 as String
                state.value = amPm
            }
            5 -> {
                val pressed = p1 as Boolean
                // The argument is ignored and the stored Boolean flips on every call.
                state.value = !(state.value as Boolean)
            }
            6 -> {
                val time = p1 as String
                state.value = time
            }
            7 -> {
                val size = p1 as b4.l
                val confetti = state.value as ConfettiState
                val packedSize = size.a
                val radiusRange = confetti.radiusRange
                val speedRange = confetti.speedRange
                val spreadScale = confetti.spreadScale
                val rotationRange = confetti.rotationRange
                val spread = confetti.spread
                val gravity = confetti.gravity
                val density = confetti.density
                val color = confetti.color
                // The size packs the width in the high and the height in the low 32 bits
                val width = (packedSize shr 32).toInt()
                val height = (packedSize and 0xffffffffL).toInt()
                // Particle count scales with area. For example, 1000 by 500 pixels at density 1
                // passes 1000 to roundToInt.
                val count = (width * height * density / 500.0f).roundToInt()
                // A zero width or height gives a count of 0, so the loop never runs and nextInt is
                // never called with a zero bound.
                val particles = ArrayList<Particle>(count)
                for (index in 0 until count) {
                    val radius = randomIn(radiusRange)
                    val x = ThreadLocalRandom.current().nextInt(width).toFloat()
                    val y = ThreadLocalRandom.current().nextInt(height).toFloat()
                    // Position uses the same layout as the size, holding the raw float bits of x
                    // in the high half and of y in the low half.
                    val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    // Angle spread evenly around pi / 2
                    val angle = ThreadLocalRandom.current().nextFloat() * spreadScale / spreadScale * spread + 1.5707964f - spread / 2.0f
                    val speed = randomIn(speedRange)
                    // Radius and speed are drawn per particle, while the size, rotation range,
                    // gravity and color are shared by all of them.
                    particles.add(Particle(radius, packedSize, speed, rotationRange, gravity, position, angle, color))
                }
                // Only the particle list is new, and every setting is carried over from the old
                // state.
                state.value = ConfettiState(
                    particles,
                    radiusRange,
                    speedRange,
                    confetti.spreadScale,
                    rotationRange,
                    confetti.spread,
                    confetti.gravity,
                    confetti.density,
                    confetti.color,
                )
            }
            8 -> {
                val scope = p1 as l2.d_2
                val drawScope = scope as b3.n0_2
                drawScope.b()
                val c = state.value as ConfettiState
                val canvas = drawScope.a.b.w()
                // An empty particle list draws nothing.
                for (q in c.particles) {
                    canvas.c(q.position(), q.paint, q.radius)
                }
            }
            10 -> {
                val it = p1 as Boolean
                state.value = !(state.value as Boolean)
            }
            11 -> {
                val prize = p1 as BadgeType
                // The when covers each BadgeType, so a new badge type needs its own drawable
                // branch here.
                val resId: Int = when (prize) {
                    BadgeType.Week -> R.drawable.vow_7
                    BadgeType.Weeks -> R.drawable.vow_14
                    BadgeType.Month -> R.drawable.vow_30
                }
                val previous = state.value as AchievementDialogState
                // The copy keeps every other field and turns the dialog on.
                state.value = previous.copy(
                    resId = resId, isShow = true
                )
            }
            12 -> {
                val selected = p1 as SelectionPair
                // A selected pair yields its second value, otherwise its first.
                val item = if (selected.isSelected) selected.second else selected.first
                state.value = item
            }
            13 -> {
                // A null list is stored as null.
                val layerTexts = p1 as List<*>?
                state.value = layerTexts
            }
            14 -> {
                val timestamp = p1 as i2.b_2?
                val onUpdate = (state.value as (i2.b_2?) -> Unit)
                onUpdate(timestamp)
            }
            15 -> {
                val input = p1 as String
                // Two characters at most, so "123" is rejected.
                if (input.length <= 2) {
                    state.value = input
                }
            }
            16 -> {
                val target = p1 as String
                if (target.length <= 2) {
                    state.value = target
                }
            }
            17 -> {
                val target = p1 as String
                if (target.length <= 4) {
                    state.value = target
                }
            }
            18 -> {
                val input = p1 as String
                // Myanmar digits are stored as English numerals, and case 19 does the same.
                state.value = myanmarToEnglishNumerals(input)
            }
            19 -> {
                val input = p1 as String
                state.value = myanmarToEnglishNumerals(input)
            }
            else -> {
                // Null is accepted and stored as is.
                val value = p1 as z2.y_2?
                state.value = value
            }
        }
        return Unit
    }
}
