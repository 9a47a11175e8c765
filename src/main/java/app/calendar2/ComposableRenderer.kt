/*
 * Maps one input to one output through a single invoke, with the branch fixed by the kind given at
 * construction, so each instance acts as one specific function. The branches cover several jobs: a
 * count query on the notification table, serializer lookup, building style and text-state objects,
 * creating and logging a banner ad view, updating an animated state, and converting between value
 * wrappers by packing two 32-bit values into one Long and back. Each branch casts its input to the
 * type it expects, so a kind paired with the wrong input throws ClassCastException.
 */
package app.calendar2

import app.lambdas.e0_2
import android.content.Context
import android.widget.FrameLayout
import androidx.sqlite.SQLiteConnection
import app.ui.BannerAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import app.text.save.m0_2
import y.t0_2
import y.u1_2
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import timber.log.Timber
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer

/** A single function object whose behaviour is selected by [kind]. */
class IndexedLambda(val kind: Int) : (Any?) -> Any? {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val connection = input as SQLiteConnection
                // Binding 0 counts the rows whose isRead is stored as 0, and a query that returns
                // no row yields 0.
                connection.prepare("SELECT COUNT(*) FROM notification WHERE isRead =?").let { statement ->
                    try {
                        statement.bindLong(1, 0L)
                        if (statement.step()) statement.getLong(0).toInt() else 0
                    } finally {
                        statement.close()
                    }
                }
            }
            1 -> {
                val kClass = input as KClass<*>
                // Returns the class's generated serializer. When there is none, an interface gets
                // a PolymorphicSerializer and any other class gets null.
                kClass.serializerOrNull() ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
            2 -> {
                val kClass = input as KClass<*>
                val serializer = kClass.serializerOrNull() ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                // Wraps the found serializer so that it also accepts null values, and returns null
                // when no serializer was found.
                if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
            3 -> {
                val style = input as wg.k_2
                m0_2(style.c, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            }
            4 -> {
                input as wg.k_2
                m0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
            }
            5 -> {
                input as wg.k_2
                m0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
            }
            6 -> {
                val style = input as wg.k_2
                m0_2(style.a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, style.b, null, 61438)
            }
            7 -> {
                // Restores a state from its saved text and selection bounds.
                val values = input as List<*>
                // Expects at least three strings: the text, then two integer bounds. Bounds that
                // are not numeric make toInt throw NumberFormatException.
                val text = values[0] as String
                val selection = m3.r_2.b((values[1] as String).toInt(), (values[2] as String).toInt())
                val state = wg.o_2()
                state.t(text)
                state.A(s3.v_2.b(state.m(), null, selection, 5))
                state
            }
            8 -> {
                input as Boolean
                Unit
            }
            9 -> {
                val context = input as Context
                val view = MaxAdView("YOUR_AD_UNIT_ID", context)
                view.setListener(BannerAdListener(14))
                // The banner is 50 dp tall, converted to pixels for this context, and spans the
                // full width of its parent. loadAd starts loading as soon as the view is built.
                val dpToPx = AppLovinSdkUtils.dpToPx(context, 50)
                view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dpToPx)
                view.loadAd()
                view
            }
            10 -> {
                input as MaxAdView
                val logger: Timber.Forest = Timber.Forest
                // Timber applies this tag only to the next log call, which follows right after.
                logger.tag("ads")
                logger.d("Max ads loaded")
                Unit
            }
            11 -> {
                input as y.i_2
                Unit
            }
            12 -> {
                val state = input as y.a1_2
                // The duration is read before and after the call so that the follow-up work runs
                // only when the call changed it.
                val previousDuration = state.f
                ((u1_2.b as Lazy<*>).value as e0_2).d(state, u1_2.a, state.g)
                val duration = state.f
                if (previousDuration != duration) {
                    val animation: t0_2? = state.n
                    if (animation != null) {
                        // An animation whose a exceeds the new duration goes to state.A().
                        // Otherwise it takes the new duration, and if its b is unset, its h is
                        // recomputed from that duration.
                        if (animation.a > duration) {
                            state.A()
                        } else {
                            animation.g = duration
                            if (animation.b == null) {
                                animation.h = bm.a_2.X((1.0 - animation.e.a(0)) * state.f)
                            }
                        }
                    } else if (duration != 0L) {
                        // With no animation, state.D() runs only for a nonzero new duration.
                        state.D()
                    }
                }
                Unit
            }
            13 -> {
                (input as () -> Any?).invoke()
                Unit
            }
            14 -> y.l(input as Float)
            15 -> y.l((input as Int).toFloat())
            16 -> (input as y.l).a.toInt()
            17 -> y.l((input as b4.f_2).a)
            18 -> b4.f_2((input as y.l).a)
            19 -> {
                val offset = input as b4.g_2
                y.m(b4.g_2.a(offset.a), b4.g_2.b(offset.a))
            }
            // The high 32 bits hold the raw float bits of a and the low 32 bits hold those of b.
            // Masking b stops a negative b from sign-extending over the high half. For a = 1.0f
            // and b = 2.0f the result is 0x3F80000040000000.
            20 -> {
                val vector = input as y.m
                // Packs both floats into a single long.
                b4.g_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL))
            }
            21 -> {
                val packed = (input as i2.e_2).a
                // Reverses that packing: shifting right by 32 and truncating to Int gives the bits
                // of a, and masking the low half gives the bits of b.
                y.m(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            22 -> {
                val vector = input as y.m
                i2.e_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL))
            }
            23 -> {
                val packed = (input as i2.b_2).a
                y.m(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            24 -> {
                val vector = input as y.m
                i2.b_2((vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL))
            }
            25 -> {
                val packed = (input as b4.j_2).a
                // Each half is read as a signed Int, so a low half of 0xFFFFFFFD becomes -3.0f.
                y.m((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            // Math.round gives Ints here. For a = 1.4 and b = -2.6 the halves are 1 and -3, packed
            // as 0x00000001FFFFFFFD.
            26 -> {
                val vector = input as y.m
                // Packs both rounded values into a single long.
                b4.j_2((Math.round(vector.a).toLong() shl 32) or (Math.round(vector.b).toLong() and 0xffffffffL))
            }
            27 -> {
                val packed = (input as b4.l).a
                y.m((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            28 -> {
                val vector = input as y.m
                // Negative values are clamped to zero before packing.
                val round = Math.round(vector.a)
                // For a = -0.7 the rounded value -1 becomes 0, so neither half can hold a negative
                // value.
                val width = if (round < 0) 0 else round
                val round1 = Math.round(vector.b)
                val height = if (round1 >= 0) round1 else 0
                b4.l((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
            }
            else -> {
                // Every kind outside 0 to 28 lands here and must receive an i2.c_2, whose four
                // fields are copied in order.
                val rect = input as i2.c_2
                y.o_2(rect.a, rect.b, rect.c, rect.d)
            }
        }
    }
}
