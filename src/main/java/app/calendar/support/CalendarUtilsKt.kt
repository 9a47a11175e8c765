/*
 * Gathers text context-menu components from a node tree, converts digit strings between ASCII and
 * Myanmar digits, formats Myanmar month and day text for a Gregorian date, and finds
 * kotlinx.serialization serializers for a runtime KType. collectTextContextMenuData uses two
 * DispatchingFunction instances, kinds 0 and 1, to run node blocks against one builder, and then
 * filters the builder's components. findSerializer tries a direct lookup first, then falls back to
 * the class, contextual and polymorphic serializers. When the type is nullable, it makes the
 * result nullable through the extension at the end of the file.
 */
package app.calendar.support

import app.calendar.myanmar.MyanmarDate
import app.picker.toMyanmarNumerals
import androidx.collection.MutableObjectList
import java.time.LocalDate
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

fun collectTextContextMenuData(node: b3.n_2): s0.c_2 {
    val builder = r0.a_2()
    val addFilter = a0.d_2(
        1, builder, r0.a_2::class.java, "addFilter",
        "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 14,
    )
    val applyToBuilder = DispatchingFunction(builder, 0)
    // visitor (kind 1) accepts only TextContextMenuDataNode instances and throws for any other
    // node; it hands each node's a to applyToBuilder (kind 0), which runs it as a block on
    // builder. The loop below reads builder.a and builder.b after this call returns.
    val visitor = DispatchingFunction(applyToBuilder, addFilter)
    b3.g_2.y(node, TextContextMenuDataNode.TraverseKey, visitor)

    // Leading and repeated separators are skipped, as are components rejected by a filter;
    // a trailing separator is removed afterwards.
    val result = MutableObjectList<s0.b_2>()
    val components = builder.a
    val componentCount = components.size
    var atStart = true
    var previous: s0.b_2? = null
    var index = 0
    var separator: s0.f_2
    while (true) {
        // separator is read on every pass and once more when the loop exits, so the trailing check
        // after the loop has it even when the component list is empty.
        separator = s0.f_2.b
        if (index >= componentCount) {
            break
        }
        val component = components[index]
        if (!atStart || component !== separator) {
            var accepted = false
            // previous moves only on accepted components, so a filter rejection does not break a
            // run of separators: in [A, sep, X, sep] with X rejected, the second sep still follows
            // the first and is dropped, giving [A, sep], and the trailing removal then leaves [A].
            if (component !== separator || previous !== separator) {
                accepted = true
                if (component !== separator) {
                    val filters = builder.b
                    val filterCount = filters.size
                    // Every filter must return true; the first false rejects the component and
                    // skips the remaining filters. Separators never reach the filters.
                    for (i in 0 until filterCount) {
                        if (!filters[i].invoke(component)) {
                            accepted = false
                            break
                        }
                    }
                }
            }
            if (accepted) {
                result.add(component)
                previous = component
            }
            // atStart clears on the first component that is not a leading separator, even when a
            // filter rejects that component.
            atStart = false
        }
        index++
    }
    // Consecutive separators were already collapsed, so at most one can trail here: [sep, A, sep,
    // sep] becomes [A, sep] and then [A].
    val last = if (!result.isEmpty()) result[result.size - 1] else null
    if (last === separator) {
        result.removeAt(result.size - 1)
    }
    // The components are handed on as a list view of result, without a copy.
    return s0.c_2(result.asMutableList())
}

/**
 * matches() requires the whole input to be ASCII digits, so empty or mixed input returns the fixed
 * error text instead of throwing. Each digit is shifted by 0x1040 - '0', so '7' (0x37) becomes
 * U+1047.
 */
fun englishToMyanmarNumerals(englishNumerals: String): String {
    val pattern: Pattern = Pattern.compile("[0-9]+")
    val matcher: Matcher = pattern.matcher(englishNumerals)


    return if (matcher.matches()) {
        val myanmarNumerals = StringBuilder()
        for (char in englishNumerals.toCharArray()) {
            val myanmarUnicode = char + 0x1040 - '0'.code
            myanmarNumerals.append(myanmarUnicode)
        }
        myanmarNumerals.toString()
    } else {
        "Invalid English numerals input."
    }
}

/**
 * Calls the static getEmojiConsistencySet through reflection with a null receiver. A missing class
 * or method, a result that is not a Set, any element that is not an IntArray, or any other
 * Throwable all give an empty set.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        val cls = Class.forName("android.text.EmojiConsistency")
        val m = cls.getMethod("getEmojiConsistencySet")
        val set: Set<*> = m.invoke(null) as? Set<*> ?: return emptySet<Any>()
        for (elem in set) {
            if (elem !is IntArray) return emptySet<Any>()
        }
        set
    } catch (t: Throwable) {
        emptySet<Any>()
    }
}

/**
 * The whole input must lie in U+1040..U+1049, or the fixed error text is returned. Each char is
 * shifted down by 0x1040 - '0', so U+1047 becomes '7'.
 */
fun myanmarToEnglishNumerals(myanmarNumerals: String): String {
    val pattern: Pattern = Pattern.compile("[\u1040-\u1049]+")
    val matcher: Matcher = pattern.matcher(myanmarNumerals)


    return if (matcher.matches()) {
        val englishNumerals = StringBuilder()
        for (char in myanmarNumerals.toCharArray()) {
            val englishUnicode = char - 0x1040 + '0'.code
            englishNumerals.append(englishUnicode)
        }
        englishNumerals.toString()
    } else {
        "Invalid Myanmar numerals input."
    }
}

fun toMyanmarDate(localDate: LocalDate): MyanmarDate {
    return MyanmarDate.of(localDate.year, localDate.monthValue, localDate.dayOfMonth)
}

fun MyanmarDate.formatMyanmarMonth(): String {
    if (format("M") == "First Waso") {
        return "\u1015\u101d\u102b\u1006\u102d\u102f"
    }
    return format("M")
}

/**
 * The "p" pattern picks the case. One value maps to a fixed numeral string. Another takes the
 * previous Gregorian day's "f" value, parses it as an Int, adds one and converts the sum with
 * toMyanmarNumerals. Every other date returns "f" unchanged.
 */
fun LocalDate.formatMyanmarDay(): String {
    val myanmarDate = toMyanmarDate(this)
    return when {
        myanmarDate.format("p") == "\u101c\u1015\u103c\u100a\u103a\u1037" -> "\u1041\u1045"
        myanmarDate.format("p") == "\u101c\u1000\u103d\u101a\u103a" -> {
            val previousDay = MyanmarDate.of(
                this.year,
                this.monthValue,
                this.dayOfMonth - 1
            )
            toMyanmarNumerals((previousDay.format("f").toInt() + 1).toString())
        }

        else -> myanmarDate.format("f")
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
fun findSerializer(
    module: SerializersModule,
    type: KType,
    builtinOnly: Boolean
): KSerializer<*>? {
    val rootClass = type.classifier as KClass<Any>
    val isNullable = type.isMarkedNullable
    val arguments = type.arguments
    val args = ArrayList<KType>(arguments.size)
    val iterator = arguments.iterator()
    while (iterator.hasNext()) {
        // Each type argument is mapped to its type; a star projection has none and ends here.
        val argType = iterator.next().type
            ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
        args.add(argType)
    }
    val serializer: KSerializer<*>? = when {
        // With no type arguments, the class is resolved directly unless it is an interface the
        // module has a contextual serializer for; that case goes to the fallback below.
        args.isEmpty() ->
            if (!rootClass.java.isInterface || module.getContextual(rootClass, emptyList()) == null) {
                if (isNullable) rootClass.serializerOrNull()?.nullable() else rootClass.serializerOrNull()
            } else {
                null
            }

        !module.hasInterfaceContextualSerializers ->
            if (!isNullable) serializerOrNull(type)
            else serializerOrNull(type)

        else -> null
    }

    if (serializer != null) return serializer

    // Fallback order: the class's own serializer, then the module's contextual serializer, then
    // PolymorphicSerializer for an interface; otherwise null.
    val result: KSerializer<*>? = if (args.isEmpty()) {
        rootClass.serializerOrNull()
            ?: module.getContextual(rootClass, emptyList())
            ?: if (rootClass.java.isInterface) PolymorphicSerializer(rootClass) else null
    } else {
        // The return inside map leaves findSerializer with null as soon as any argument has no
        // serializer. runCatching turns an exception from module.serializer into null, so the
        // contextual and polymorphic fallbacks still get a turn.
        val serializers = args.map { module.serializerOrNull(it) ?: return null }
        runCatching { module.serializer(rootClass, serializers, false) }.getOrNull()
            ?: module.getContextual(rootClass, serializers)
            ?: if (rootClass.java.isInterface) PolymorphicSerializer(rootClass) else null
    }

    if (result != null) {
        if (isNullable) return result.nullable()
        return result
    }
    return null
}

fun ListSerializer(elementSerializer: KSerializer<Any?>): KSerializer<List<Any?>> =
    kotlinx.serialization.builtins.ListSerializer(elementSerializer)

fun MapSerializer(
    keySerializer: KSerializer<Any?>,
    valueSerializer: KSerializer<Any?>
): KSerializer<Map<Any?, Any?>> =
    kotlinx.serialization.builtins.MapSerializer(keySerializer, valueSerializer)

/**
 * Returns the receiver itself when its descriptor is already nullable, so calling this on a
 * nullable serializer never nests wrappers; otherwise it returns the builtin nullable wrapper.
 */
@OptIn(ExperimentalSerializationApi::class)
fun KSerializer<*>.nullable(): KSerializer<*> {
    @Suppress("UNCHECKED_CAST")
    this as KSerializer<Any>
    return if (descriptor.isNullable) this else this.nullable
}
