// The UserSettings serializer of the user_preferences.pb store, under the shrunk name its callers
// use (app/di/SwitchingProvider id 2, ads.proxy.ProxyHandler). In the shrunk build it is one face
// of the merged class app/webview/bridge/ProxyHolder.kt (kind 17), whose other faces reach
// libraries that are not here; only this face is written.
package b8

import app.alarm2.UserSettings
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation

class q_2(@Suppress("UNUSED_PARAMETER") type: Byte, @JvmField val kind: Int) : s5.p0_2 {

    // setSnoozed writes isTallyVibrateOn: a new store starts with the counter's vibration on.
    private val defaultValue: UserSettings =
        UserSettings.getDefaultInstance().toBuilder().apply { setSnoozed(true) }.build()

    override fun getDefaultValue(): Any = defaultValue

    override fun readFrom(input: InputStream, continuation: Continuation<*>): Any =
        try {
            UserSettings.parseFromStream(input as FileInputStream)
        } catch (e: InvalidProtocolBufferException) {
            throw s5.b_2("Cannot read proto.", e)
        }

    override fun writeTo(t: Any?, output: OutputStream, continuation: Continuation<*>): Any =
        (t as UserSettings).writeTo(output)
}
