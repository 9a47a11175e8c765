/*
 * Runs one of twenty-nine numbered bodies, or a fallback, chosen by the constructor's caseId, all
 * behind one single-argument function type. Most cases cast the argument to an expected type,
 * which throws on a mismatch, and then return Unit or a value built from it. Some cases pack two
 * floats into one Long and unpack them, call registered observers under a lock, or build animation
 * specs. One case fills a serializer descriptor whose element descriptors are looked up lazily
 * through DeferredDescriptor.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.calendar.ui2.CalendarScreens
import com.applovin.mediation.ads.MaxAdView
import java.time.YearMonth
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber

/** Several small lambdas merged into one class; [caseId] selects which body runs. */
class LambdaDispatcher(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * caseId is fixed at construction, so an instance always runs the same body, and any caseId
     * that is not listed falls to the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                ((arg as l2.d_2) as b3.n0_2).b()
                return Unit
            }
            1 -> {
                // The cast is the whole body: an argument of another type throws, and otherwise
                // the call only returns Unit. Cases 2, 9 and 26 follow the same pattern.
                arg as z2.c1
                return Unit
            }
            2 -> {
                arg as Long
                return Unit
            }
            3 -> {
                val node = arg as p1.n1_2
                val contextLocal: p1.q2_2 = AndroidCompositionLocals_androidKt.b
                // Each lookup reads a value for node under the given key, and each result is cast,
                // so a value of another type throws here rather than later.
                val context = p1.b_2.v(node, contextLocal) as Context
                val density = p1.b_2.v(node, c3.z1_2.h) as b4.c_2
                val overscrollConfiguration = p1.b_2.v(node, OverscrollLocals.configuration) as OverscrollConfiguration?
                if (overscrollConfiguration != null) {
                    return EdgeEffectKey(
                        context,
                        density,
                        overscrollConfiguration.glowColor,
                        overscrollConfiguration.drawPadding,
                    )
                }
                // A key is built only when an overscroll configuration is present, so callers must
                // handle the null result.
                return null
            }
            4 -> {
                val receiver = arg as j3.y_2
                val role = j3.g_2.d
                val key = j3.u_2.c
                key.a(receiver, role)
                return Unit
            }
            5 -> {
                val intValue = arg as Int
                return IntState(intValue)
            }
            6 -> {
                val offset = arg as i2.b_2
                // The Long holds two 32-bit float bit patterns, the first in the high half and the
                // second in the low half, which is the layout that case 7 writes.
                val packed = offset.a
                // A packed pair of NaN halves marks an unspecified value
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // Unpacking reverses case 7: for packed 0x3F80000040000000 the high half gives
                    // 1.0f and the low half gives 2.0f.
                    return y.m(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((0xffffffffL and offset.a).toInt()),
                    )
                }
                // When the packed value matches the marker, a1.t0_2.a is returned in place of a
                // pair.
                return a1.t0_2.a
            }
            7 -> {
                val vector = arg as y.m
                val first = vector.a
                val second = vector.b
                val high = first.toRawBits().toLong()
                // Example: first 1.0f has raw bits 0x3F800000 and second 2.0f has 0x40000000,
                // which combine to 0x3F80000040000000. The mask on the low half stops the sign
                // extension of a negative second value's bits from overwriting the high half.
                val packed = (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                return i2.b_2(packed)
            }
            8 -> {
                // The whole pass runs while holding the lock on a2.r_2.c, so each observer is
                // called with arg under that lock. The list size is read once, before the loop
                // starts.
                synchronized(a2.r_2.c) {
                    val observers = a2.r_2.i
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(arg)
                    }
                }
                return Unit
            }
            9 -> {
                arg as a2.o_2
                return Unit
            }
            10 -> {
                val scope = arg as x.n_2
                val transition = scope as x.t_2
                // Direction 2 is chosen when c() is a later YearMonth than e(), and 3 when it is
                // the same month or earlier. Both parts use a spec built by y.d_2.s with 500.
                return if ((transition.c() as YearMonth).compareTo(transition.e() as YearMonth) > 0) {
                    androidx.compose.animation.a_2.c(
                        x.n_2.b(scope, 2, y.d_2.s(500, 0, null, 6)),
                        x.n_2.a(scope, 2, y.d_2.s(500, 0, null, 6)),
                    )
                } else {
                    androidx.compose.animation.a_2.c(
                        x.n_2.b(scope, 3, y.d_2.s(500, 0, null, 6)),
                        x.n_2.a(scope, 3, y.d_2.s(500, 0, null, 6)),
                    )
                }
            }
            11 -> {
                arg as x.n_2
                // Cases 11 to 14 all return the same combination, built from a fresh spec and
                // x.s0_2.b. The argument is only cast.
                return androidx.compose.animation.a_2.c(x.l0_2.d(y.d_2.s(500, 0, null, 6), 6), x.s0_2.b)
            }
            12 -> {
                arg as x.n_2
                return androidx.compose.animation.a_2.c(x.l0_2.d(y.d_2.s(500, 0, null, 6), 6), x.s0_2.b)
            }
            13 -> {
                arg as x.n_2
                return androidx.compose.animation.a_2.c(x.l0_2.d(y.d_2.s(500, 0, null, 6), 6), x.s0_2.b)
            }
            14 -> {
                arg as x.n_2
                return androidx.compose.animation.a_2.c(x.l0_2.d(y.d_2.s(500, 0, null, 6), 6), x.s0_2.b)
            }
            // Cases 15, 16, 18 and 19 pass the argument to the same snowEffect call and return its
            // result.
            15 -> return CalendarScreens.snowEffect(arg as c2.w_2)
            16 -> return CalendarScreens.snowEffect(arg as c2.w_2)
            17 -> {
                arg as MaxAdView
                val logger = Timber.Forest
                // A Timber tag applies only to the next log call, so it must come right before the
                // debug message it marks.
                logger.tag("ads")
                logger.d("Max ads loaded")
                return Unit
            }
            18 -> return CalendarScreens.snowEffect(arg as c2.w_2)
            19 -> return CalendarScreens.snowEffect(arg as c2.w_2)
            20 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                // Each name is paired with the descriptor of its JSON element serializer, looked up
                // only when first used (JsonObject and JsonArray refer back to JsonElement).
                builder.element("JsonPrimitive", DeferredDescriptor { JsonPrimitive.serializer().descriptor })
                builder.element("JsonNull", DeferredDescriptor { JsonNull.serializer().descriptor })
                builder.element("JsonLiteral", DeferredDescriptor {
                    // JsonLiteral is not looked up from a serializer. A string primitive
                    // descriptor is built here under that serial name instead.
                    PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
                })
                builder.element("JsonObject", DeferredDescriptor { JsonObject.serializer().descriptor })
                builder.element("JsonArray", DeferredDescriptor { JsonArray.serializer().descriptor })
                return Unit
            }
            21 -> {
                val entry = arg as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val sb = StringBuilder()
                // The key is written quoted and escaped, as a JSON string, before the colon; the
                // value is appended through its toString.
                sb.append(JsonPrimitive(key).toString())
                // Example: key a with the numeric value 1 produces "a":1.
                return sb.append(':').append(value).toString()
            }
            22 -> {
                arg as b1.i0_2
                // Returns true for every argument of this type. Cases 24 and 28 do the same for
                // their own types.
                return true
            }
            23 -> {
                j3.w_2.f(arg as j3.y_2, 0)
                return Unit
            }
            24 -> {
                arg as b1.m0_2
                return true
            }
            25 -> {
                val receiver = arg as j3.y_2
                val key = j3.u_2.l
                key.a(receiver, true)
                return Unit
            }
            26 -> {
                arg as m3.r0_2
                return Unit
            }
            // Example: 3.0f gives 1.5f. An argument that is not a Float throws.
            27 -> return (arg as Float) / 2.0f
            28 -> {
                arg as v2.u_2
                return true
            }
            else -> {
                // Any unlisted caseId lands here. The argument must still be an Int, and NaN is
                // returned whatever its value.
                arg as Int
                return Float.NaN
            }
        }
    }
}

/** A descriptor that asks [deferred] for the real one on first use and then answers as it does. */
@OptIn(SealedSerializationApi::class)
private class DeferredDescriptor(deferred: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * lazy in its default mode runs deferred at most once, on the first member read, and keeps the
     * result for later reads. Adding elements to the builder therefore looks up no serializer.
     */
    private val original: SerialDescriptor by lazy(deferred)

    /**
     * Every member forwards to original, so whichever member is read first triggers the lookup.
     */
    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
