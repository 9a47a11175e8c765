/*
 * Standalone helpers with no shared state, each driven only by its arguments. The emoji helper
 * queries the package manager for a system font provider and wraps it in an emoji config,
 * returning null when none fits. The two serializer extensions turn a missing polymorphic subtype
 * into an exception instead of a null. The reflective helper unwraps annotated holder objects to
 * their primitive field, and the two Compose helpers build a modifier and a list.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.calendar3.ComposableBuilder
import app.calendar3.ItemListContent
import app.text.ItemGrid
import app.text.save.ContentInsets
import java.util.Collections
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import wrapping.ValueWrapper

/**
 * Returns null when no content provider answering the emoji font intent belongs to a system app,
 * or when the provider's package cannot be found while reading its signatures; callers must treat
 * that null as having no downloadable emoji font.
 */
fun createDefaultEmojiConfig(context: Context): FontRequestEmojiCompatConfig? {
    // On API 28 and up, signing certificates are read through the newer helper; older releases use
    // the base helper.
    val sdkAdapter = if (Build.VERSION.SDK_INT >= 28) {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
    } else {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
    }

    val packageManager = context.packageManager
    Preconditions.checkNotNull(
        packageManager,
        "Package manager required to locate emoji font provider"
    )

    // First content provider that belongs to a system app
    val fontProviderInfo = packageManager
        .queryIntentContentProviders(
            Intent("androidx.content.action.LOAD_EMOJI_FONT"),
            0
        )
        .mapNotNull { it.providerInfo }
        .firstOrNull { info -> info.applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM } ?: return null

    // The signatures go into a single-element list, which gives the font request one certificate
    // set made of the provider's byte arrays.
    val providerConfig = try {
        FontRequest(
            fontProviderInfo.authority,
            fontProviderInfo.packageName,
            "emojicompat-emoji-font",
            Collections.singletonList(
                sdkAdapter.getSigningSignatures(packageManager, fontProviderInfo.packageName).map(
                    Signature::toByteArray
                )
            )
        )
    } catch (e: PackageManager.NameNotFoundException) {

        // Log.wtf records the failure at assert level, and then the function returns null, the
        // same result as when no provider is found.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        return null
    }

    return FontRequestEmojiCompatConfig(context, providerConfig)
}

/**
 * Always starts from the empty Modifier rather than from an existing chain, so a caller combines
 * the result with its own modifier through then. When condition is false, the empty Modifier
 * itself comes back.
 */
fun transformIf(
    condition: Boolean,
    transformer: Modifier.() -> Modifier
): Modifier {
    val modifier = Modifier
    return if (condition) transformer(modifier) else modifier
}

@Composable
fun ItemList(
    month: Int,
    year: Long,
    reportTabSelectedIndex: ArrayList<Any?>,
    contentInsets: ContentInsets,
    spacing: Long,
    textBody : ComposableBuilder,
    onClick: (Any?) -> Unit
) {
    // The value is the list's element count, passed to ItemGrid as its second argument, while the
    // list itself goes to ItemListContent.
    val halfScreenHeight = reportTabSelectedIndex.size
    ItemGrid(
        month, halfScreenHeight, year, textBody, onClick
    ) {
        ItemListContent(reportTabSelectedIndex, spacing, contentInsets)
    }
}


/**
 * Looks up the deserializer for the subtype name read by the decoder. A null or unknown name ends
 * in throwSubtypeNotRegistered, which throws, so the result is never null.
 */
fun AbstractPolymorphicSerializer<Any>.findSerializerOrThrow(
    decoder: CompositeDecoder,
    name: String?
): DeserializationStrategy<Any> =
    findPolymorphicSerializerOrNull(decoder, name) ?: throwSubtypeNotRegistered(name, baseClass)

/**
 * When encoding, the runtime class of value picks the serializer. If none is registered, the error
 * names the class by its simple name, or by its full toString for classes without one, such as
 * anonymous objects.
 */
fun AbstractPolymorphicSerializer<Any>.findPolymorphicSerializerOrThrow(
    encoder: Encoder,
    value: Any
): SerializationStrategy<Any> =
    findPolymorphicSerializerOrNull(encoder, value) ?: run {
        val actualClass = value::class
        val classSerializer = baseClass
        throwSubtypeNotRegistered(actualClass.simpleName ?: actualClass.toString(), classSerializer)
    }

// Returns the first primitive field of an object whose class is marked as a value wrapper
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun findPrimitiveValue(obj: Any?): Any? {
    if (obj == null) return obj


    // Only a class carrying ValueWrapper is unwrapped; any other object is returned unchanged.
    if (obj.javaClass.annotations.any { it is ValueWrapper }) {
        // first throws NoSuchElementException when the class declares no primitive field. Only
        // fields declared on the class itself are searched, not inherited ones.
        val field = obj.javaClass.declaredFields.first { it.type.isPrimitive }
        val declaredField = obj.javaClass.getDeclaredField(field.name)
        // Access is forced so that private fields can be read. The value comes back boxed, so an
        // Int field yields an Integer.
        declaredField.isAccessible = true
        return declaredField.get(obj)
    }


    return obj
}
