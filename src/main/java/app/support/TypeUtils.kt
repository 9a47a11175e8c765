/*
 * Collects stream, serialization, layout and integer math helpers. Reader.readAll copies a reader
 * into a string in buffer-sized chunks. The serializer helpers resolve kotlinx serializers for a
 * KType or KClass. typeArgumentsSerializers builds an ordered list of argument serializers, and
 * serializerFor uses such a list to pick a collection, map, pair, triple or array serializer,
 * falling back to constructSerializerForGivenTypeArgs. divideRounded and log2Rounded do integer
 * division and a base-2 logarithm under a java RoundingMode, and computeScale gives the factor
 * that fits a source into a target box or fills it.
 */
package app.support

import androidx.compose.runtime.Composable
import app.event.ui.LocalColors
import coil.size.Scale
import graphics.ColorValue
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.serializerNotRegistered
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerByTypeImpl

/**
 * Loops until read returns -1 at the end of the stream, and IOException from read propagates. The
 * reader is left open, so the caller must close it.
 */
@Throws(IOException::class)
fun Reader.readAll(): String {
    StringWriter().let { buffer ->
        // Data is read from 'this' and written to 'buffer',
        // a char array is used as "bridge".
        val array = CharArray(DEFAULT_BUFFER_SIZE)
        var nSize = this.read(array)
        while (nSize >= 0) {
            buffer.write(array, 0, nSize)
            nSize = this.read(array)
        }
        return buffer.toString()
    }
}

/**
 * useLines closes the reader after the last line, and also when action throws.
 */
fun BufferedReader.forEachLine(action: (String) -> Unit): Unit = useLines { it.forEach(action) }


/**
 * First tries a serializer built from the class itself with no type arguments passed, then the
 * table of built-in serializers; returns null when neither has one.
 */
fun KClass<Any>.serializerOrNull(): KSerializer<*>? {
    return constructSerializerForGivenTypeArgs() ?: BUILTIN_SERIALIZERS[this]
}

/**
 * Passes false, while the nullable branch of typeArgumentsSerializers passes true. A null result
 * means no serializer.
 */
fun SerializersModule.serializerForType(type: KType): KSerializer<Any?>? {

    return serializerByTypeImpl(type, false)
}

/**
 * serializerNotRegistered throws, so this never returns null.
 */
fun KClass<Any>.serializerOrThrow(): KSerializer<*> =
    serializerOrNull() ?: serializerNotRegistered()

@Composable
fun rectangleHeight(holidays: List<*>): Long =
    when (holidays.isNotEmpty()) {
        true -> ColorValue.adjust(
            0f,
            13,
            LocalColors.current.transparent
        )

        else -> ColorValue.adjust(
            0f,
            7,
            LocalColors.current.transparent
        )
    }

/**
 * With isMarkedNullable true, a type argument that has no serializer throws through
 * serializerNotRegistered. With it false, the first such argument makes the whole call return
 * null. Either way the list keeps the order of typeArguments, which serializerFor relies on when
 * it reads indexes 0, 1 and 2.
 */
fun SerializersModule.typeArgumentsSerializers(
    typeArguments: List<KType>,
    isMarkedNullable: Boolean
): ArrayList<KSerializer<*>>? {
    return if (isMarkedNullable) {

        ArrayList<KSerializer<*>>(
            typeArguments.size
        ).let { args ->
            typeArguments.forEach {

                serializerByTypeImpl(it, true)?.let { serializer ->
                    args.add(serializer)

                } ?: it.kclass().serializerNotRegistered()

            }
            // This return leaves the whole function, not only the let block.
            return args
        }
    } else {
        ArrayList<KSerializer<*>>(
            typeArguments.size
        ).let { args ->
            typeArguments.forEach {
                // The return null in the elvis exits typeArgumentsSerializers at once and discards
                // the serializers found so far.
                serializerForType(it)?.let { result ->
                    args.add(result)
                } ?:return null
            }
            return args
        }
    }
}

fun computeScale(
    sourceWidth: Int,
    sourceHeight: Int,
    targetWidth: Int,
    targetHeight: Int,
    scaleType: Scale
): Double {
    // Example: a 200×100 source into a 100×100 target gives scaleX 0.5 and scaleY 1.0, so FILL
    // returns 1.0 and the width overflows, while FIT returns 0.5. A zero source side yields
    // Infinity or NaN from the double division instead of throwing.
    val scaleX = targetWidth.toDouble() / sourceWidth.toDouble()
    val scaleY = targetHeight.toDouble() / sourceHeight.toDouble()

    return when (scaleType) {
        Scale.FILL -> maxOf(scaleX, scaleY) // zoom to fill the target
        Scale.FIT -> minOf(scaleX, scaleY) // fit inside without cropping
    }
}



/**
 * Example: p = 7 and q = 2 give div 3 and rem 1. HALF_UP rounds this to 4, HALF_EVEN also to 4
 * because 3 is odd, and HALF_DOWN keeps 3.
 */
fun divideRounded(p: Int, q: Int, mode: RoundingMode): Int {
    if (q == 0) {
        throw ArithmeticException("/ by zero")
    }
    val div = p / q
    val rem = p - q * div // equal to p % q

    // An exact division needs no rounding in any mode, UNNECESSARY included.
    if (rem == 0) {
        return div
    }

    /*
   * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
   * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
   * p / q.
   *
   * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
   */
    val signum = (p xor q shr 31) or 1
    // Example: p = -7 and q = 2 give div -3, rem -1 and signum -1. FLOOR increments, so the result
    // is -3 + signum = -4, while CEILING and DOWN keep -3.
    val increment =
        when (mode) {
            RoundingMode.UNNECESSARY ->
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            RoundingMode.DOWN -> false
            RoundingMode.UP -> true
            RoundingMode.CEILING -> signum > 0
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.HALF_EVEN,
            RoundingMode.HALF_DOWN,
            RoundingMode.HALF_UP -> {
                val absRem = abs(rem)
                val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                // subtracting two nonnegative ints can't overflow
                // cmpRemToHalfDivisor has the same sign as comparison(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    when (mode) {
                        RoundingMode.HALF_UP -> true
                        // HALF_EVEN moves only when div is odd, so the result lands on the even
                        // neighbour: 5 / 2 stays 2, and 7 / 2 becomes 4.
                        RoundingMode.HALF_EVEN -> div and 1 != 0
                        else -> false // RoundingMode.HALF_DOWN
                    }
                } else {
                    cmpRemToHalfDivisor > 0 // closer to the higher value
                }
            }
            else -> throw AssertionError()
        }
    return if (increment) div + signum else div
}

/**
 * With mode set to UNNECESSARY, the first branch is the one taken. x must then be a power of two,
 * and the result is the index of its set bit; for example, 8 gives 31 - 28 = 3.
 */
fun log2Rounded(x: Int): Int {
    val mode = RoundingMode.UNNECESSARY
    // Zero and negative values are rejected before the mode is consulted.
    if (x <= 0) {
        throw IllegalArgumentException("x ($x) must be > 0")
    }

    return when (mode) {
        RoundingMode.UNNECESSARY -> {
            // only exact powers of two need no rounding
            if (!((x > 0) and (x and (x - 1) == 0))) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            31 - Integer.numberOfLeadingZeros(x)
        }
        RoundingMode.DOWN, RoundingMode.FLOOR -> 31 - Integer.numberOfLeadingZeros(x)

        // Subtracting 1 makes exact powers land on their own exponent. For 5,
        // numberOfLeadingZeros(4) is 29, giving 32 - 29 = 3, and 8 also gives 3.
        RoundingMode.UP, RoundingMode.CEILING ->
            Integer.SIZE - Integer.numberOfLeadingZeros(x - 1)

        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            // Since sqrt(2) is irrational, log2(x) - logFloor cannot be exactly 0.5
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            val cmp =  -1257966797 ushr leadingZeros
            val logFloor = 31 - leadingZeros

            val increment = (cmp - x).inv().inv() ushr 31
            logFloor + increment
        }

        else -> throw AssertionError()
    }
}

/**
 * The serializers list must follow the class's type arguments in order and be long enough for the
 * branch taken: one entry for lists and sets, two for maps, entries and pairs, three for triples.
 * A shorter list throws IndexOutOfBoundsException. Classes matching no branch fall through the
 * elvis to constructSerializerForGivenTypeArgs with all the serializers.
 */
fun KClass<Any>.serializerFor(
    serializers: ArrayList<KSerializer<Any?>>,
    type: () -> KClassifier?
): KSerializer<*>? = when {
    // The Collection and List interfaces both decode as an ArrayList.
    this == Collection::class || this == List::class ||
            this == MutableList::class || this == ArrayList::class ->
        ArrayListSerializer(serializers[0])
    // HashSet has its own branch because Set, MutableSet and LinkedHashSet all map to the
    // order-keeping LinkedHashSetSerializer.
    this == HashSet::class -> HashSetSerializer(serializers[0])
    this == Set::class || this == MutableSet::class ||
            this == LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
    this == HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
    this == Map::class || this == MutableMap::class ||
            this == LinkedHashMap::class -> LinkedHashMapSerializer(serializers[0], serializers[1])
    this == Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
    this == Pair::class -> PairSerializer(serializers[0], serializers[1])
    this == Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
    // Arrays take their element class from type(), which is called only in this branch.
    java.isArray -> ArraySerializer(type() as KClass<Any>, serializers[0])
    else -> null
} ?: constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
