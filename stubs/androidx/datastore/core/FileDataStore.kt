// Part of the DataStore stand-in: the store over one file (DataStoreImpl with FileStorage). The
// file is read on first use and the init tasks (the migrations) run on it then; each update runs alone, writes a temp
// file and renames it over the old one, then publishes the value to the data flow. The app keeps
// one store per file; updates are serialized within a store.
package androidx.datastore.core

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class FileDataStore<T>(
    private val produceFile: () -> File,
    private val serializer: s5.p0_2,
    private val initTasks: List<suspend (api: InitializerApi<T>) -> Unit>,
    private val corruptionHandler: ((CorruptionException) -> T)?,
    private val scope: CoroutineScope,
) : DataStore<T> {
    private val file by lazy { produceFile().absoluteFile }
    private val state = MutableStateFlow<Box<T>?>(null)
    private val mutex = Mutex()

    private class Box<T>(val value: T)

    override val data: Flow<T> = flow {
        if (state.value == null) mutex.withLock { ensureRead() }
        emitAll(flow { state.collect { if (it != null) emit(it.value) } })
    }

    // The transform runs in the store's scope, as in DataStore: once that scope ends, updates fail.
    override suspend fun updateData(transform: suspend (t: T) -> T): T = withContext(scope.coroutineContext) {
        mutex.withLock { update(transform) }
    }

    private suspend fun update(transform: suspend (t: T) -> T): T {
        val current = ensureRead()
        val next = transform(current)
        if (next != current) {
            write(next)
            state.value = Box(next)
        }
        return next
    }

    private suspend fun ensureRead(): T {
        state.value?.let { return it.value }
        var value = read()
        val api = object : InitializerApi<T> {
            override suspend fun updateData(transform: suspend (t: T) -> T): T {
                val next = transform(value)
                if (next != value) {
                    write(next)
                    value = next
                }
                return next
            }
        }
        for (task in initTasks) task(api)
        state.value = Box(value)
        return value
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun read(): T = withContext(Dispatchers.IO) {
        if (!file.exists()) return@withContext serializer.getDefaultValue() as T
        try {
            FileInputStream(file).use { readFrom(it) }
        } catch (e: CorruptionException) {
            val handler = corruptionHandler ?: throw e
            handler(e).also { write(it) }
        }
    }

    private suspend fun write(value: T) = withContext(Dispatchers.IO) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { out ->
            writeTo(value, out)
            out.fd.sync()
        }
        check(scratch.renameTo(file)) { "Unable to rename $scratch to $file" }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun readFrom(input: InputStream): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> serializer.readFrom(input, cont) } as T

    private suspend fun writeTo(value: T, output: OutputStream) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> serializer.writeTo(value, output, cont) }
    }
}
