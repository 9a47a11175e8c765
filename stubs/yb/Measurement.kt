// Stands in for Firebase Analytics' on-device measurement service (shrunk yb.*) as Dispatcher2
// and org.chromium.net.b_2 call it; nothing is sent anywhere. m3_2 is the session manager (a the
// service, u/y its thread checks), j1_2 the service: d its config, e its stored state, f its log
// (one p0_2 logger per level), g the deep-link checker, m the event logger, f() whether
// collection is on, r() the session tracker; k, l and m check that a part is
// there. d1 and c4_2 hold a service, k2_2 is the client-side event logger, b0_2.j0 the deep-link
// freshness setting, b0_2.Q0 the trigger setting, m3_2.D runs a task. u1_2 are the consent types, h_2 where a consent setting came from (a its
// code), s1_2 where the app was installed from (v1_2.e reads its one-letter code).
package yb

import android.os.Bundle
import android.util.Log

open class m3_2(@JvmField val a: Any?) {
    open fun u() {}
    open fun y() {}

    /** D: runs a task of the service (on the caller's thread here). */
    open fun D(task: Runnable) = task.run()
}

class j1_2 {
    @JvmField val d = Config()
    @JvmField val e = State()
    @JvmField val f = ServiceLog()
    @JvmField val g = m3_2(this)
    @JvmField val m = EventLogger()
    private val sessions = Sessions()
    var collectionEnabled = true

    fun f(): Boolean = collectionEnabled
    fun r(): Sessions = sessions

    class Flag(private var value: Boolean) {
        fun a(): Boolean = value
        fun b(value: Boolean) { this.value = value }
    }

    class LongValue(var value: Long) {
        fun a(): Long = value
        fun b(value: Long) { this.value = value }
    }

    class Text(var value: String) {
        fun j(): String = value
        fun k(value: String?) { this.value = value ?: "" }
    }

    /** B: a setting's value (milliseconds) for an app, its default when none was configured. */
    class Config {
        fun B(appId: String?, setting: b0_2.Setting): Long = setting.defaultValue

        /** E: whether a feature setting is on for an app (its default here). */
        fun E(appId: String?, setting: b0_2.Setting): Boolean = B(appId, setting) != 0L
    }

    /** l: a session start is pending; p: last activity time; q: current session id; v: referrer. */
    class State {
        @JvmField val l = Flag(false)
        @JvmField val p = LongValue(0L)
        @JvmField val q = LongValue(0L)
        @JvmField val v = Text("")
        @JvmField val w = Text("")
        @JvmField val x = LongValue(0L)

        // A session times out after 30 minutes without activity.
        fun E(now: Long): Boolean = now - p.value > SESSION_TIMEOUT_MILLIS
    }

    class ServiceLog {
        @JvmField val f = p0_2(Log.ERROR)
        @JvmField val g = p0_2(Log.ERROR)
        @JvmField val h = p0_2(Log.ERROR)
        @JvmField val i = p0_2(Log.WARN)
        @JvmField val j = p0_2(Log.WARN)
        @JvmField val k = p0_2(Log.WARN)
        @JvmField val l = p0_2(Log.INFO)
        @JvmField val m = p0_2(Log.VERBOSE)
        @JvmField val n = p0_2(Log.DEBUG)
        fun E(): String = "FA"
    }

    class EventLogger {
        val events = mutableListOf<Pair<String, Bundle>>()
        val properties = mutableMapOf<String, Any?>()

        fun F(time: Long, value: Any?, origin: String, name: String) { properties[name] = value }
        fun C(params: Bundle, origin: String, name: String, time: Long) { events += name to params }
    }

    class Sessions {
        var restarts = 0
        fun z() { restarts++ }
    }

    companion object {
        private const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L

        @JvmStatic fun k(part: Any?) { checkNotNull(part) { "Component not created" } }
        @JvmStatic fun l(part: Any?) { checkNotNull(part) { "Component not created" } }
        @JvmStatic fun m(part: Any?) { checkNotNull(part) { "Component not created" } }
    }
}

/** One level of the service's log. */
class p0_2(private val priority: Int) {
    fun a(message: String?) { Log.println(priority, "FA", message.toString()) }
    fun b(value: Any?, message: String?) { a("$message: $value") }
    fun c(message: String?, first: Any?, second: Any?) { a("$message: $first, $second") }
    fun d(message: String?, first: Any?, second: Any?, third: Any?) { a("$message: $first, $second, $third") }
}

class d1(@JvmField val a: Any?)

/** The analytics front: l the service once it runs, b() the executor its work is posted to. */
class c4_2(@JvmField val l: j1_2?) {
    private val worker = Worker()
    fun b(): Worker = worker

    class Worker {
        fun D(task: Runnable) = task.run()
    }
}

/** The client-side event logger: z logs one event. */
class k2_2 {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun z(origin: String, name: String, params: Bundle?, a: Boolean, b: Boolean, time: Long) { events += name to params }
}

object b0_2 {
    class Setting(val name: String, val defaultValue: Long)

    // Deep-link data counts as fresh for five minutes.
    @JvmField val j0 = Setting("measurement.config.deep_link_freshness", 300_000L)

    // Q0: whether the receiver's trigger broadcasts are followed (off by default).
    @JvmField val Q0 = Setting("measurement.triggers", 0L)
}

enum class s1_2 { UNINITIALIZED, GOOGLE_PLAY, OTHER }

object v1_2 {
    @JvmStatic
    fun e(code: Char): s1_2 = when (code) {
        '1' -> s1_2.GOOGLE_PLAY
        '2' -> s1_2.OTHER
        else -> s1_2.UNINITIALIZED
    }
}

enum class u1_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

enum class h_2(@JvmField val a: Char) {
    UNSET('-'), TCF('1'), MANIFEST('2'), INITIALIZATION('3'), API('4')
}
