/*
 * Runs one of several short jobs, chosen by caseIndex, on a payload that each case casts to the
 * type it needs. create copies caseIndex and payload into a new instance bound to the given
 * continuation. invoke builds an instance that way and calls invokeSuspend on it directly, so the
 * chosen body runs on the caller's thread. Every case first calls getOrThrow on the resume result,
 * so a failed result is rethrown before the payload is touched. Most cases return Unit, while
 * cases 0, 11 and 12 return a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.background

import app.support.AdViewModel
import app.cache.DiskCache
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayDaoImpl
import app.callbacks.IndexedCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.database.queries.DbQueryFunction
import app.database.queries.WorkSpec
import android.app.Dialog
import app.drive.ui.BackupData
import app.drive.ui.BackupViewModel
import app.event.ui.Toggleable
import app.home.HomeViewModel
import timber.log.Timber
import app.work.constraints.WorkerTags
import blog.BlogViewModel
import blog.ForwardingHandler
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obdenix.core.common.receiver.BootReceiver
import okio.blackholeSink
import okio.buffer
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import kotlin.jvm.internal.Ref

// Several suspend lambda bodies share this class; caseIndex selects the body.
class BackgroundSuspendLambda(
    val caseIndex: Int,
    val payload: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The value argument is ignored; only caseIndex, payload and the new completion carry over,
     * with completion cast to Continuation<Any?>.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BackgroundSuspendLambda(caseIndex, payload, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create and runs it at once, with Unit as
        // the resume value.
        return (create(p1, p2 as Continuation<*>) as BackgroundSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {

        val resultUnit = Unit

        // The payload type is fixed by caseIndex, so pairing an index with a payload of another
        // type fails at that case's cast with a ClassCastException.
        when (caseIndex) {

            0 -> {
                obj.getOrThrow()
                val d = payload as ResultHolder

                // The combined value is stored on the holder before being returned, so the holder
                // keeps it after this call.
                d.result = Combiner.combine(d.first, d.second)

                return d.result
            }

            1 -> {
                obj.getOrThrow()

                val d = payload as DiskCache

                // Locking on the cache object stops trim and journal rebuild from interleaving
                // with any other block synchronized on the same cache.
                synchronized(d) {

                    // An uninitialized or already closed cache is left untouched and the job ends
                    // with Unit.
                    if (!d.initialized || d.closed) return resultUnit

                    try {
                        d.trim()
                    } catch (e: IOException) {
                        // A trim failure is only recorded in a flag, so the journal step below
                        // still runs.
                        d.trimFailed = true
                    }

                    try {

                        // Rebuild the journal once enough operations have piled up
                        if (d.operationCount >= 2000) {
                            // The threshold is inclusive: at 1999 operations the rebuild is
                            // skipped, while at 2000 it runs.
                            d.rebuildJournal()
                        }

                    } catch (e: IOException) {

                        d.rebuildFailed = true
                        // After a failed rebuild the writer is swapped for a buffered
                        // blackhole sink, so later journal writes go there instead of the old
                        // writer.
                        d.journalWriter = blackholeSink().buffer()
                    }
                }

                return resultUnit
            }

            2 -> {

                obj.getOrThrow()
                val d = payload as HomeViewModel

                val interstitial =
                    MaxInterstitialAd("YOUR_AD_UNIT_ID_1")

                // The field is assigned before loading because loadAd is then called through
                // d.interstitialAd.
                d.interstitialAd = interstitial
                interstitial.setListener(d.adListener)

                d.interstitialAd.loadAd()

                return resultUnit
            }

            3 -> {

                obj.getOrThrow()
                val d = payload as Toggleable

                d.active.value = false

                return resultUnit
            }

            4 -> {

                obj.getOrThrow()
                val d = payload as Dialog

                d.show()

                return resultUnit
            }

            5 -> {

                obj.getOrThrow()
                val d = payload as Runnable

                d.run()

                return resultUnit
            }

            6 -> {

                obj.getOrThrow()
                val d = payload as () -> Any?

                d.invoke()

                return resultUnit
            }

            7 -> {

                obj.getOrThrow()
                val d = payload as AdViewModel

                val interstitial =
                    MaxInterstitialAd("YOUR_AD_UNIT_ID_2")

                d.interstitialAd = interstitial
                interstitial.setListener(d.observer)

                d.interstitialAd.loadAd()

                return resultUnit
            }

            8 -> {

                obj.getOrThrow()
                val d = payload as BlogViewModel

                // get() only starts the query; the listeners run when it completes, and this case
                // returns Unit without waiting.
                val result =
                    d.firestore.collection(d.ratesPath).get()

                result
                    .addOnSuccessListener(
                        ForwardingHandler(
                            IndexedCallback(d.rawRates, 24),
                            0
                        )
                    )
                    .addOnFailureListener(
                        ForwardingHandler(d, 1)
                    )

                return resultUnit
            }

            9 -> {

                obj.getOrThrow()
                val d = payload as BackupViewModel

                var current: BackupData
                var newValue: BackupData

                // This is a compare-and-set loop: if another writer changes backupState between
                // the read and compareAndSet, the loop re-reads and retries, so only isLoading is
                // changed and concurrent updates to other fields are kept.
                do {

                    current = d.backupState.value

                    newValue = current.copy(isLoading = true)

                } while (!d.backupState.compareAndSet(current, newValue))

                return resultUnit
            }

            10 -> {

                obj.getOrThrow()
                val d = payload as BootReceiver

                val memorableDayDAO = d.memorableDayDAO as MemorableDayDaoImpl

                @Suppress("UNCHECKED_CAST")
                val eventNotes =
                    androidx.room.util.performBlocking(
                        memorableDayDAO.database,
                        true,
                        false,
                        DbQueryFunction(memorableDayDAO, 26)
                    ) as List<MemorableDay>

                val logger = Timber.Forest
                logger.tag("boot")
                logger.d("Noti notes: $eventNotes")

                // Each loaded day is passed to schedule in list order, and an empty list schedules
                // nothing.
                for (d2 in eventNotes) {

                    d.addEventNotificationManager.schedule(d2)
                }

                return resultUnit
            }

            11 -> {

                obj.getOrThrow()

                // The reader is opened here and not closed, so closing it is up to whoever
                // receives the returned value.
                return FileReader(payload as File)
            }

            12 -> {
                obj.getOrThrow()

                // This reads one line from the reader held in the Ref and returns null once the
                // end of the stream is reached.
                return ((payload as Ref.ObjectRef<*>).element as BufferedReader).readLine()
            }

            13 -> {

                obj.getOrThrow()
                // Casting to non-null Any makes this case throw when payload is null.
                val d = payload as Any

                d.javaClass

                return resultUnit
            }

            else -> {

                obj.getOrThrow()
                // Any caseIndex without its own case, including negative values, ends up here and
                // expects a WorkSpec payload.
                val tag = WorkerTags.TAG

                val d = payload as WorkSpec

                l8.a0_2.e().a(tag, "Constraints changed for $d")

                return resultUnit
            }
        }
    }
}
