/*
 * Keeps four untyped fields and a counter that each method reads as a different type: callbacks
 * posted to a Handler and keyed by token, a SQL insert tagged with a sequence number, an event
 * batch limited to one hour, a size cap and an event count, and a preferences reset. Each method
 * casts the fields it touches, so the instance must be filled to match the methods it will serve.
 * addTargetDocument calls insertTargetDocument, which calls getSequenceNumber. scheduleCallback
 * and cancelCallback share the token map and its lock.
 */
package app.comparator

import android.os.Handler

import app.webview.bridge.ProxyHolder
import app.work.scheduler.ComposableBuilder

import ads.proxy.Assertions

import app.model.ItemFactory

import com.google.android.gms.internal.measurement.zzhs

import java.util.ArrayList
import java.util.LinkedHashMap

import app.dispatch.DispatchTask

import app.serial.SequenceFactory

import app.measurement.MeasurementFlags
import app.measurement.MeasurementHost
import app.measurement.MeasurementService
import app.measurement.PreferenceStore

class EventBatcher {

    /**
     * Holds a ProxyHolder whose target is a Handler for the callback methods, a SqlExecutor for
     * the insert, or the preference key that receives the new timestamp in resetTimestamp.
     */
    @JvmField
    var kindField: Any? = null

    /**
     * Holds the timestamp list in addEvent, or a preference key that resetTimestamp removes.
     */
    @JvmField
    var keyField: Any? = null

    /**
     * Holds the lock for the token map, the event list in addEvent, or a preference key that
     * resetTimestamp removes.
     */
    @JvmField
    var listField: Any? = null

    /**
     * Holds the token-to-Runnable map, the MeasurementService for addEvent, or the PreferenceStore
     * for resetTimestamp.
     */
    @JvmField
    var stateField: Any? = null

    /**
     * Holds the sequence number for inserts, where -1 means no transaction is open; the post delay
     * in milliseconds for scheduleCallback; or the running size total of the batch in addEvent.
     */
    @JvmField
    var rawIndex: Long = 0

    constructor(e: MeasurementService) {
        this.stateField = e
    }

    constructor()

    fun getSequenceNumber(): Long {
        Assertions.checkState(rawIndex != -1L, "Attempting to get a sequence number outside of a transaction")
        return rawIndex
    }

    fun addTargetDocument(h: ItemFactory) {
        insertTargetDocument(h)
    }

    fun cancelCallback(token: ComposableBuilder) {
        var pending: Runnable? = null
        // The map is changed only while holding listField, the lock scheduleCallback also uses. An
        // unknown token yields null, and the Handler is then left alone.
        synchronized(listField!!) {
            @Suppress("UNCHECKED_CAST")
            pending = (stateField as LinkedHashMap<Any?, Any?>).remove(token) as Runnable?
        }
        if (pending != null) {
            val current = kindField as ProxyHolder
            val mainHandler = current.target as Handler
            mainHandler.removeCallbacks(pending!!)
        }
    }

    fun scheduleCallback(token: ComposableBuilder) {
        // The task is stored under its token before it is posted, so cancelCallback can find it as
        // soon as it is queued.
        val newEntry = DispatchTask(4, this, token)
        synchronized(listField!!) {
            @Suppress("UNCHECKED_CAST")
            (stateField as LinkedHashMap<Any?, Any?>).put(token, newEntry)
        }
        val current = kindField as ProxyHolder
        val mainHandler = current.target as Handler
        // rawIndex serves as the delay here; for example, 250 runs the task 250 ms later.
        mainHandler.postDelayed(newEntry, rawIndex.toLong())
    }

    fun insertTargetDocument(h: ItemFactory) {
        val pathStr = SequenceFactory.encode(h.key)
        // OR REPLACE makes SQLite replace a row that conflicts with a unique constraint instead of
        // failing. target_id is always 0.
        val sql = "INSERT OR REPLACE INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)"
        val db = kindField as SqlExecutor
        val seq = getSequenceNumber()
        db.execute(sql, arrayOf(pathStr, seq as Any))
    }

    /**
     * Adds [event] to the current batch when it falls in the same hour and still fits;
     * returns true while the batch can take more events.
     */
    @Suppress("UNCHECKED_CAST")
    fun addEvent(timestamp: Long, event: zzhs): Boolean {
        com.google.android.gms.common.internal.h0_2.g(event)
        // Both lists are created on first use and stay index-aligned: entry i of keyField is the
        // timestamp passed with event i.
        if (listField == null) {
            listField = ArrayList<zzhs>()
        }
        if (keyField == null) {
            keyField = ArrayList<Long>()
        }
        // An empty batch accepts any event. Otherwise zzf() of the first and the new event must
        // match after integer division by 1000, 60 and 60. For example, 7,200,000 and 10,799,999
        // both give 2, while 10,800,000 gives 3 and falls through to return false.
        if ((listField as ArrayList<*>).isEmpty() || (listField as ArrayList<zzhs>)[0].zzf() / 1000L / 60L / 60L == event.zzf() / 1000L / 60L / 60L) {
            val newSize = rawIndex + event.zzcn()
            val enclosing = stateField as MeasurementService
            // With this flag on, the size cap is skipped for the first event, so one oversized
            // event can still start a batch; with it off, the cap applies to every event.
            if (enclosing.config().isEnabled(null, MeasurementFlags.allowOversizedFirst)) {
                if (!(listField as ArrayList<zzhs>).isEmpty()) {
                    enclosing.config()
                    // The total must stay below the cap. With a cap of 1000 and rawIndex 900, an
                    // event of size 100 gives 1000 and is refused. A negative configured cap
                    // counts as 0.
                    if (newSize >= Math.max(0, (MeasurementFlags.maxBatchBytes.get(null) as Int))) {
                        return false
                    }
                }
            } else {
                enclosing.config()
                if (newSize >= Math.max(0, (MeasurementFlags.maxBatchBytes.get(null) as Int))) {
                    return false
                }
            }
            // State changes only after every check passes, so a refused event leaves the batch as
            // it was.
            rawIndex = newSize
            (listField as ArrayList<zzhs>).add(event)
            (keyField as ArrayList<Long>).add(timestamp)
            val total = (listField as ArrayList<*>).size
            enclosing.config()
            // Clamped to at least 1, so a zero or negative setting still allows one event per
            // batch.
            val maxEvents = Math.max(1, (MeasurementFlags.maxBatchEvents.get(null) as Int))
            // A false result here means the event was added and filled the batch; the return value
            // alone does not tell this apart from a refusal.
            if (total < maxEvents) {
                return true
            }
        }
        return false
    }

    fun resetTimestamp() {
        // Must run on the worker thread; the check comes before any preference is touched.
        val enclosing = stateField as PreferenceStore
        enclosing.checkOnWorkerThread()
        (enclosing.host as MeasurementHost).clock.javaClass
        val millis = System.currentTimeMillis()
        val prefs = enclosing.sharedPreferences().edit()
        prefs.remove(keyField as String?)
        prefs.remove(listField as String?)
        prefs.putLong(kindField as String?, millis)
        prefs.apply()
    }
}
