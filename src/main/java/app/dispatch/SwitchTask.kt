/*
 * Bundles many unrelated small actions behind one function object. The constructor stores a
 * payload and an integer kind, and each invoke casts the payload to the type that kind expects and
 * runs the matching branch. Most branches are one-line delegations. Kind 4 builds classpath roots
 * by parsing each jar's zip end record and central directory, and kind 2 drains pending change
 * sets under a lock. Any kind not listed falls through to the blog-post query branch.
 */
package app.dispatch

import androidx.lifecycle.l1_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x0_2
import app.background.DensityScope
import app.background.DpValue
import app.calendar.lambda.AttachState
import app.calendar.lambda.AttachTarget
import app.calendar.lambda.LambdaFunction
import app.calendar2.AlarmDao
import app.calendar2.DaoQuery
import app.call.BoundCall
import app.core2.ScopeEntry
import app.core2.ScopeUpdate
import app.db.DatabaseDriver
import app.extensions.ExtensionsLoader
import app.filter.ItemFilter
import app.flow.ValueSource
import app.flow.Values
import app.layout.LayoutElement
import app.layout.LayoutHost
import app.layout.SwitchTaskHolder
import app.math.MathUtils
import app.modifier.NodeElement
import app.motion.FractionProvider
import app.motion.MotionTokens
import app.node.NodeUtils
import app.picker.DismissAction
import app.picker.DrawerDimensions
import app.picker.DrawerStateHolder
import app.picker.SheetProgressHolder as EventDao
import app.picker.ExpandState
import app.event.ui.ProSheetStateHolder
import app.picker.RetainedItems
import app.picker.SheetNode
import app.picker.ToggleState
import app.repo.PostRepository
import app.room.QuerySpec
import app.scope.ScopeOwner
import app.theme.BackgroundViewModel
import app.theme.ThemeSaveCoroutine
import c3.y2_2 as DispatchLambda
import app.version.PackedNumber
import drawing.FocusTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.Path.Companion.toOkioPath
import okio.buffer
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable

/** Runs one of several small actions on [payload], chosen by [kind]. */
class SwitchTask(val payload: Any?, val kind: Int) : () -> Any? {

    /**
     * Fixes the kind at 22, so invoke runs the dismiss action and then returns true.
     */
    constructor(action: DismissAction, owner: DispatchLambda) : this(action, 22)

    /**
     * The result type depends on the branch. A payload of the wrong type for its kind fails here
     * with ClassCastException.
     */
    override operator fun invoke(): Any? = when (kind) {
        28 -> {
            (payload as FocusTarget).job?.cancel(null)
            Unit
        }
        // The filter runs only while a key is set. Without a key this branch does nothing and
        // yields Unit.
        27 -> (payload as RetainedItems).let {
            if (it.key != null) {
                it.entries.removeAll(ItemFilter(24))
                it.invalidator?.invalidate()
            }
        }
        // The value that is read is dropped. Only the cast takes effect, and it throws
        // ClassCastException for any non-Boolean value.
        26 -> {
            (payload as ToggleState).checkedState.value as Boolean
            Unit
        }
        25 -> (payload as ExpandState).current
        // Interpolates between the two motion-token widths using the fraction the provider returns
        // at call time, then wraps the result as a DpValue.
        24 -> DpValue(
            MathUtils.lerp(MotionTokens.startWidth, MotionTokens.endWidth, (payload as FractionProvider).invoke())
        )
        23 -> {
            (payload as ProSheetStateHolder).onClose.invoke()
            Unit
        }
        // The action's own result is discarded, and this branch always yields true.
        22 -> (payload as DismissAction).invoke().let { true }
        // An unset density aborts with IllegalArgumentException. Otherwise the drawer offset is
        // converted to pixels with that density.
        21 -> ((payload as DrawerStateHolder).densityState.value as DensityScope?
            ?: throw IllegalArgumentException(
                "The density on DrawerState ($payload) was not set. Did you use " +
                    "DrawerState with the ModalNavigationDrawer or " +
                    "DismissibleNavigationDrawer composables?"
            )).toPx(DrawerDimensions.offset)
        // Yields 0f when either the handle or its state is null, so callers always get a number.
        20 -> when (val state = (payload as EventDao).handle?.state) {
            null -> 0f
            else -> state.progress()
        }
        // Launches the coroutine and returns Unit at once, without waiting for it to finish.
        19 -> {
            val owner: ScopeOwner = payload as SheetNode
            owner.coroutineScope.launch(block = SheetCoroutine(14, owner, null))
            Unit
        }
        18 -> {
            NodeUtils.invalidateNode(payload as NodeElement)
            Unit
        }
        // Returns the payload unchanged.
        17 -> payload
        16 -> (payload as BoundCall).let { it.target.process(it.argument) }
        15 -> (payload as DatabaseDriver).open(":memory:")
        // Exceptions from run or call propagate to the caller. Only the Callable branch returns a
        // value.
        14 -> (payload as Runnable).run()
        13 -> (payload as Callable<*>).call()
        12 -> (payload as BackgroundViewModel).let {
            // The save runs on the IO dispatcher inside viewModelScope, so it is cancelled when
            // the view model is cleared.
            it.viewModelScope.launch(Dispatchers.IO, block = ThemeSaveCoroutine(1, it, null))
            Unit
        }
        // Combines three parts as high·2^64 + middle·2^32 + low, provided middle and low lie in 0
        // to 2^32−1. For example, high 1, middle 0 and low 2 give 18446744073709551618.
        11 -> (payload as PackedNumber).run {
            BigInteger.valueOf(high)
                .shiftLeft(32)
                .or(BigInteger.valueOf(middle))
                .shiftLeft(32)
                .or(BigInteger.valueOf(low))
        }
        10 -> {
        // Yields true only when getWindowExtensions is declared public and returns exactly the
        // WindowExtensions class. A missing class or method throws instead of returning false.
        val loader = payload as ExtensionsLoader
        val providerClass = (loader.classLoader as ClassLoader).loadClass(
            "androidx.window.extensions.WindowExtensionsProvider"
        )
        val method = providerClass.getDeclaredMethod("getWindowExtensions")
        val extensionsClass: Class<*> = (loader.classLoader as ClassLoader).loadClass(
            "androidx.window.extensions.WindowExtensions"
        )
        if (method.returnType != extensionsClass) false
        else Modifier.isPublic(method.modifiers)
    }
        9 -> (payload as AttachTarget).isAttached()
        // Unwraps the current value and requires it to be an AttachState.
        8 -> Values.unwrap((payload as ValueSource).current()) as AttachState
        7 -> (payload as DensityScope).toPx(125)
        6 -> (payload as SwitchTaskHolder).let {
            if (it.key != null) {
                it.entries.removeAll(EntryFilter(24))
                it.invalidator?.invalidate()
            }
        }
        // Appends the default layout element to the host's current modifier chain.
        5 -> (payload as LayoutHost).modifier().combine(LayoutElement.DEFAULT)
        4 -> {
            val resourceFileSystem = payload as ao.h_2
            val classLoader = resourceFileSystem.b
            val systemFileSystem = resourceFileSystem.c
            // Keeps only classpath roots with the file protocol, each paired with the system file
            // system.
            val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") Pair(systemFileSystem, File(url.toURI()).toOkioPath()) else null
            }
            val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                // Only URLs shaped like jar:file:…!… are handled. Any other manifest URL is
                // skipped.
                if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                val separatorIndex = urlString.indexOf("!")
                if (separatorIndex == -1) return@mapNotNull null
                // Index 4 strips the jar: prefix. For example,
                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes file:/a/b.jar.
                val zipPath = File(URI.create(urlString.substring(4, separatorIndex))).toOkioPath()
                val zipHandle = systemFileSystem.openReadOnly(zipPath)
                val zipFileSystem = try {
                    // The end record is at least 22 bytes long, so a smaller file cannot contain
                    // one.
                    var scanOffset = zipHandle.size() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + zipHandle.size())
                    }
                    // The search goes back at most 65536 bytes, which is enough to pass any
                    // comment whose length fits in 16 bits.
                    val stopOffset = maxOf(scanOffset - 65536L, 0L)
                    lateinit var record: ao.f_2
                    var commentLength = 0
                    // Scan backwards from the end for the end of central directory record.
                    while (true) {
                        // A fresh buffered source is opened at each candidate offset and closed in
                        // finally, even on a miss.
                        val scanSource = zipHandle.source(scanOffset).buffer()
                        try {
                            if (scanSource.readIntLe() == 101010256) {
                                val diskNumber = scanSource.readShortLe().toInt() and 0xffff
                                val diskWithCentralDir = scanSource.readShortLe().toInt() and 0xffff
                                val entryCount = (scanSource.readShortLe().toInt() and 0xffff).toLong()
                                // Only single-disk archives are accepted. The disk numbers must be
                                // 0, and this disk's entry count must equal the total.
                                if (entryCount != (scanSource.readShortLe().toInt() and 0xffff).toLong() ||
                                    diskNumber != 0 || diskWithCentralDir != 0
                                ) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the central directory size field, which is not used here.
                                scanSource.skip(4L)
                                // Masks to read the offset as unsigned, so offsets past 2 GiB stay
                                // positive.
                                val centralDirOffset = scanSource.readIntLe().toLong() and 0xffffffffL
                                commentLength = scanSource.readShortLe().toInt() and 0xffff
                                record = ao.f_2(entryCount, centralDirOffset, commentLength)
                                // Consumes the comment and drops the text.
                                scanSource.readUtf8(commentLength.toLong())
                                break
                            }
                        } finally {
                            scanSource.close()
                        }
                        // On a signature miss, the scan steps back one byte and tries again.
                        scanOffset += -1L
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    // A zip64 locator right before the record points to the zip64 end of central directory.
                    val locatorOffset = scanOffset - 20
                    if (locatorOffset > 0L) {
                        val locatorSource = zipHandle.source(locatorOffset).buffer()
                        var locatorError: Throwable? = null
                        try {
                            if (locatorSource.readIntLe() == 117853008) {
                                val diskWithRecord = locatorSource.readIntLe()
                                val zip64RecordOffset = locatorSource.readLongLe()
                                // Only one disk is allowed in total, and the zip64 record must be
                                // on disk 0.
                                if (locatorSource.readIntLe() != 1 || diskWithRecord != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                val zip64Source = zipHandle.source(zip64RecordOffset).buffer()
                                var zip64Error: Throwable? = null
                                try {
                                    val signature = zip64Source.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + ao.b_2.c(101075792) +
                                                " but was " + ao.b_2.c(signature)
                                        )
                                    }
                                    // Skips the record size and the two version fields to reach
                                    // the disk numbers.
                                    zip64Source.skip(12L)
                                    val diskNumber = zip64Source.readIntLe()
                                    val diskWithCentralDir = zip64Source.readIntLe()
                                    val entryCount = zip64Source.readLongLe()
                                    if (entryCount != zip64Source.readLongLe() ||
                                        diskNumber != 0 || diskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    zip64Source.skip(8L)
                                    val centralDirOffset = zip64Source.readLongLe()
                                    // Replaces the classic record with 64-bit count and offset
                                    // values, keeping the comment length read earlier.
                                    record = ao.f_2(entryCount, centralDirOffset, commentLength)
                                } catch (e: Throwable) {
                                    zip64Error = e
                                }
                                try {
                                    zip64Source.close()
                                } catch (e: Throwable) {
                                    // The first error wins, and a close failure is attached to it
                                    // as suppressed. This mirrors Kotlin's use.
                                    if (zip64Error == null) zip64Error = e else zip64Error.addSuppressed(e)
                                }
                                if (zip64Error != null) throw zip64Error
                            }
                        } catch (e: Throwable) {
                            locatorError = e
                        }
                        try {
                            locatorSource.close()
                        } catch (e: Throwable) {
                            if (locatorError == null) locatorError = e else locatorError.addSuppressed(e)
                        }
                        if (locatorError != null) throw locatorError
                    }
                    val entries = ArrayList<ao.j_2>()
                    // Reads the central directory from the offset stored in the record's b field,
                    // for as many entries as the record's a field holds.
                    val directorySource = zipHandle.source(record.b).buffer()
                    var directoryError: Throwable? = null
                    try {
                        val entryCount = record.a
                        var entryIndex = 0L
                        while (entryIndex < entryCount) {
                            val entry = ao.b_2.d(directorySource)
                            // The error text treats each entry's h as a local header offset. Any
                            // such offset at or past the central directory is rejected as corrupt.
                            if (entry.h >= record.b) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Entries are kept only if gf.e_2.h accepts their a value. The rest
                            // are read and then dropped.
                            if (gf.e_2.h(entry.a)) {
                                entries.add(entry)
                            }
                            entryIndex += 1L
                        }
                    } catch (e: Throwable) {
                        directoryError = e
                    }
                    try {
                        directorySource.close()
                    } catch (e: Throwable) {
                        if (directoryError == null) directoryError = e else directoryError.addSuppressed(e)
                    }
                    if (directoryError != null) throw directoryError
                    zn.h0_2(zipPath, systemFileSystem, ao.b_2.b(entries))
                } catch (e: Throwable) {
                    // Any failure closes the jar handle, attaches a close error if one occurs, and
                    // rethrows. This aborts the whole branch, not just this jar.
                    try {
                        zipHandle.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                // After a successful build the handle is closed, and any error from closing is
                // ignored.
                try {
                    zipHandle.close()
                } catch (ignored: Throwable) {
                }
                Pair(zipFileSystem, ao.h_2.e)
            }
            // Jar roots come first in the result, ahead of the plain file roots.
            jarRoots + fileRoots
        }
        3 -> x0_2.g(payload as l1_2)
        2 -> (payload as ScopeUpdate).let { scope ->
            do {
                // The isDispatching flag lets only one pass through the entries run at a time. The
                // outer do-while repeats until hasPendingChanges returns false.
                synchronized(scope.lock) {
                    if (!scope.isDispatching) {
                        scope.isDispatching = true
                        try {
                            val content = scope.entries.content
                            val size = scope.entries.size
                            for (i in 0 until size) {
                                val entry = content[i] as ScopeEntry
                                val changed = entry.changedValues
                                val onChanged = entry.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // Metadata holds one long per group of eight slot bytes. The
                                // groups run from index 0 to lastIndex.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // Each metadata byte below 0x80 marks a filled slot; skip groups with none.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // For example, a group below lastIndex gives
                                            // (negative).inv() ushr 31 = 0, so 8 slots. At
                                            // lastIndex, (0).inv() ushr 31 = 1, so 7 slots, and
                                            // the loop then ends.
                                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (j in 0 until slotCount) {
                                                if ((slot and 0xffL) < 128L) {
                                                    // Slot j of group g maps to element index g·8 + j.
                                                    onChanged(elements[(group shl 3) + j])
                                                }
                                                slot = slot shr 8
                                            }
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Each entry's change set is cleared right after its callbacks
                                // run, so the next pass sees only new changes.
                                changed.clear()
                            }
                        } finally {
                            // The flag is reset in finally so an exception from onChanged does not
                            // leave it set.
                            scope.isDispatching = false
                        }
                    }
                }
            } while (scope.hasPendingChanges())
            Unit
        }
        // The key and the overscroll are updated together. A null key clears the overscroll, and
        // any other key builds a new ComposableOwner from the key's four fields.
        1 -> (payload as OverscrollNode).let { node ->
            val key = NodeUtils.currentValueOf(node, OverscrollLocals.factory) as EdgeEffectKey?
            node.factoryKey = key
            node.overscroll = key?.let { ComposableOwner(it.context, it.density, it.packedSize, it.config) }
        }
        // Yields null while the current value is at or below the minimum. For example, with
        // minimum 0, current 10 and trailing offset 5, it yields 15f.
        0 -> (payload as ScrollbarState).let {
            val current = it.current
            if (current.readValue() <= it.minimum.readValue()) null
            else {
                // The layout value is cast and then discarded. Any value that is not a
                // ScrollbarLayout throws ClassCastException.
                it.layout.value as ScrollbarLayout
                val value = current.readValue()
                (it.trailingOffset() + value).toFloat()
            }
        }
        else -> {
            // Reached for any kind not listed above. It builds a query on blog_posts ordered by
            // newest published first, and passes that table name along with the DAO and its
            // database.
            val dao = (payload as PostRepository).database.postDao() as AlarmDao
            val query = QuerySpec("SELECT * FROM blog_posts ORDER BY published DESC", LambdaFunction(12))
            DaoQuery(query, dao, dao.database, arrayOf("blog_posts"))
        }
    }
}
