// Stands in for Firebase Analytics' on-device measurement service (shrunk yb.*) as the session
// code in Dispatcher2 calls it; nothing is sent anywhere. m3_2 is the session manager (a the
// service, u/y its thread checks), j1_2 the service: e its stored state, f its log, m the event
// logger, f() whether collection is on, r() the session tracker; k, l and m check that a part is
// there. u1_2 are the consent types, h_2 where a consent setting came from (a its code).
package yb

import android.os.Bundle
import android.util.Log

open class m3_2(@JvmField val a: Any?) {
    open fun u() {}
    open fun y() {}
}

class j1_2 {
    @JvmField val e = State()
    @JvmField val f = ServiceLog()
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
        fun b(value: Long) { this.value = value }
    }

    class Text(var value: String) {
        fun j(): String = value
    }

    /** l: a session start is pending; p: last activity time; q: current session id; v: referrer. */
    class State {
        @JvmField val l = Flag(false)
        @JvmField val p = LongValue(0L)
        @JvmField val q = LongValue(0L)
        @JvmField val v = Text("")

        // A session times out after 30 minutes without activity.
        fun E(now: Long): Boolean = now - p.value > SESSION_TIMEOUT_MILLIS
    }

    class ServiceLog {
        @JvmField val n = Channel()
        fun E(): String = "FA"

        inner class Channel {
            fun a(message: String) { Log.d(E(), message) }
            fun b(value: Long, message: String) { Log.d(E(), "$message: $value") }
        }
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

enum class u1_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

enum class h_2(@JvmField val a: Char) {
    UNSET('-'), TCF('1'), MANIFEST('2'), INITIALIZATION('3'), API('4')
}
