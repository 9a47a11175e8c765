/*
 * Runs the pro-status check worker against a local HTTP server that answers every request with 403
 * and a failure body. The test then expects exactly one subscription-check request, carrying the
 * stored e-mail and the decrypted Google id, and expects the app's pro flag to read false. The
 * server's base URL reaches the code through a system property, and WorkManager is initialised
 * with the worker factory and a synchronous executor before the request is enqueued. The store's
 * scope and the property are both undone after each test.
 */
package com.dallavex.calendar2020.worker

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.badge.ProtoUpdateLambda
import app.core2.Dispatcher2
import app.di.CheckingProFromServerWorkerFactory
import app.drive.ServerApiService
import app.drive.ServiceUrls
import app.security.KeystoreCipher
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import keystore.InMemoryKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import security.KeystoreManager
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckingProFromServerWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the store's other work, and stop
     * cancels the whole scope so no store coroutine outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The store is backed by datastore/user_preferences.pb under the app's files directory.
     * PreferencesRepository and the pro read at the end use this same instance.
     */
    private val settings: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
        { File(context.filesDir, "datastore/user_preferences.pb") }, 2)

    @After
    fun stop() {
        // Cancelling the scope ends the store's background work. Clearing the property keeps this
        // test's loopback URL from reaching tests that run later.
        scope.cancel()
        System.clearProperty(ServiceUrls.SERVER_PROPERTY)
    }

    @Test
    fun theRefusingBackendLeavesProOff() = runBlocking {
        // Installed before the key is created and before KeystoreCipher.encrypt runs, so both run
        // against the in-memory keystore.
        InMemoryKeyStoreProvider.install()
        val cipher = KeystoreManager.createSubscriptionKey()
        val preferences = PreferencesRepository(settings)
        // The signed-in account's e-mail and the encrypted Google id, as sign-in stores them.
        settings.updateData(ProtoUpdateLambda("aung@example.com", null, 1))
        settings.updateData(ProtoUpdateLambda(KeystoreCipher.encrypt("google-uid-1"), null, 7))
        // A local backend that records what it is asked and refuses it, as services.RefusingApiServer does.
        val asked = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the base URL. The handler runs on the server's own thread, hence the
        // CopyOnWriteArrayList for the recorded URIs.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                asked += exchange.requestURI.toString()
                val body = """{"success":false,"data":null,"message":"Subscription not confirmed"}""".toByteArray()
                // The declared length equals body.size, and use closes the response stream so the
                // exchange completes.
                exchange.sendResponseHeaders(403, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // Set before Retrofit is built, because ServiceUrls.server() supplies the base URL
            // only at build time.
            System.setProperty(ServiceUrls.SERVER_PROPERTY, "http://127.0.0.1:${server.address.port}/")
            // As app/di/BaseApplication wires the factory.
            val api = Retrofit.Builder().baseUrl(ServiceUrls.server()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ServerApiService::class.java)
            val factory = CheckingProFromServerWorkerFactory(preferences, cipher, api)
            // The executor runs each task on the calling thread, and initialize has to come before
            // the first getInstance in the process.
            WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setExecutor { it.run() }.build())
            val request = OneTimeWorkRequest.from(CheckingProFromServerWorker::class.java)

            WorkManager.getInstance(context).enqueue(request)
            // Polls at most 200 rounds, about 4 seconds of 20 ms sleeps, idling the main looper
            // each round so LiveData updates are delivered. return@repeat only ends the current
            // round, so once the work is finished the remaining rounds skip the sleep.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id).value?.state?.isFinished == true) return@repeat
                Thread.sleep(20)
            }

            // The '@' arrives percent-encoded as %40, and the Google id arrives in plain form, so
            // this single request shows the worker decrypted the stored value before calling.
            assertEquals(listOf("/subscription/check?email=aung%40example.com&google=google-uid-1"), asked)
            // Pro as the app reads it: the calendar service's source (app/di provideCalendarService).
            assertFalse(Dispatcher2(26, cipher, preferences).observeSource().first() as Boolean)
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound; the 0
            // means no wait for open exchanges.
            server.stop(0)
        }
    }
}
