/*
 * Provides image-loading helpers: bitmap config choices by API level, an empty header set, quiet
 * closing, MIME lookup from a URL, asset URI detection, and size resolution.
 */
package app.image.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.webkit.MimeTypeMap
import j9.b_2
import j9.a_2
import j9.f_2
import java.io.Closeable
import java.util.ArrayList
import jn.r_2

/**
 * RGBA_F16 is added only from API 26 on.
 */
val ALLOWED_CONFIGS: Array<Bitmap.Config> = if (SDK_INT >= 26) {
    arrayOf(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16,
    )
} else {
    arrayOf(
        Bitmap.Config.ARGB_8888,
    )
}

val DEFAULT_CONFIG = if (SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

// Built from an empty list of names and values.
val EMPTY_HEADERS = r_2(ArrayList<String>(20).toTypedArray())

/**
 * Runtime exceptions are rethrown. Any other exception from close is swallowed.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null
    // For "a/b/photo.JPG?x=1#top", the fragment and query are cut, then the last segment gives
    // "photo.JPG", and the extension is "JPG". A name without a dot gives "".
    val extension = url
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', "")
    return getMimeTypeFromExtension(extension)
}

fun Uri.isAssetUri(): Boolean {
    // Matches only file-scheme URIs whose first path segment is android_asset.
    return scheme == ContentResolver.SCHEME_FILE &&
            pathSegments.firstOrNull() == "android_asset"
}

fun resolveSize(
    dimension: b_2,
    scale: f_2,
): Int {
    // An a_2 gives its c value. Otherwise ordinal 0 gives Int.MIN_VALUE, 1 gives Int.MAX_VALUE,
    // and any other ordinal throws.
    if (dimension is a_2) {
        return dimension.c
    }
    return when (scale.ordinal) {
        0 -> Int.MIN_VALUE
        1 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
