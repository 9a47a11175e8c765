/*
 * Gathers many small callback interfaces into one class whose instances differ only by the `kind`
 * number, which `toString` alone reads. The companion object holds two nullable instance slots and
 * a shared `DEFAULT`, plus static helpers that size buffers and encode protocol names as
 * length-prefixed byte strings. `resolvePermission` calls back into the given `ModuleLoader`: it
 * reads the flags first, then lets them pick the boolean passed to `checkPermission`, and compares
 * the two numbers. `wrapComponents` rebuilds named registrar components around an adapter factory.
 * Many other overrides return fixed values or do nothing.
 */
package app.protocol

import app.comparator.ComponentFactoryAdapter

import android.content.Context
import android.text.TextUtils

import androidx.preference.ListPreference
import androidx.preference.Preference

import com.google.android.gms.common.api.internal.w_2
import com.google.api.client.http.d_2
import com.google.firebase.components.ComponentRegistrar
import com.dallavex.calendar2020.R

import java.io.EOFException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider

import app.availability.AvailabilityCheck
import app.background.BackgroundListener
import app.components.RegisteredComponent
import app.config.SetupParams
import app.crypto.KeyGeneratorSource
import app.hooks.LifecycleHooks
import app.http.HttpProtocol
import app.io.DataBuffer
import app.menu.MenuCallback
import app.menu.MenuModel
import app.modules.ModuleLoadResult
import app.modules.ModuleLoader
import app.modules.ModuleLoaderHook
import app.modules.ModuleStore
import app.preference.SummarySource
import app.resources.ResourceResolver
import app.stream.SizedBuffer
import app.time.TimeSource
import app.transport.ShutdownHandler

class CompatHelper(@JvmField val kind: Int) : BackgroundListener
    , LifecycleHooks
    , TimeSource
    , w_2
    , d_2
    , KeyGeneratorSource
    , SummarySource
    , AvailabilityCheck
    , MenuCallback
    , ModuleLoader
    , ModuleLoaderHook
    , ResourceResolver
    , ShutdownHandler {

    // The `SetupParams` argument is never read; every instance built this way gets kind 11.
    constructor(d: SetupParams) : this(11)

    companion object {
        // Both slots start as null and nothing in this class assigns them.
        @JvmField
        var instance: CompatHelper? = null
        @JvmField
        var fallbackInstance: CompatHelper? = null
        @JvmField
        val DEFAULT = CompatHelper(12)

        /**
         * Returns a [SizedBuffer] whose size is [minByteCount] rounded up to whole 8192-byte
         * segments, capped at 1048576 bytes.
         */
        @JvmStatic
        fun createBuffer(minByteCount: Int): SizedBuffer {
            // Rounds up to the next multiple of 8192 by integer division: 1 gives
            // (1+8191)/8192*8192 = 8192, 8193 gives 16384, 0 gives 0, and 2000000 would round to
            // 2007040 but is capped at 1048576.
            val size = minOf(1048576, (minByteCount + 8191) / 8192 * 8192)

            return SizedBuffer(
                DataBuffer(),
                size
            )
        }

        // Drops only entries identical to `HTTP_1_0`, keeps the order of the rest and returns a
        // fresh mutable list of their `value` strings.
        @JvmStatic
        fun toProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> =
            protocols.filter { it !== HttpProtocol.HTTP_1_0 }.map { it.value }.let { ArrayList(it) }

        @JvmStatic
        @Throws(EOFException::class)
        @Suppress("UNCHECKED_CAST")
        fun encodeProtocols(protocols: List<Any?>): ByteArray {
            val f = DataBuffer()
            // Each name is written as one length byte followed by its UTF-8 bytes, so "h2" becomes
            // 2, 'h', '2'.
            toProtocolNames(protocols as List<HttpProtocol>).forEach { protocol ->
                f.writeByte(protocol.length)
                f.writeUtf8(protocol)
            }
            // Reads back everything written, giving the concatenated length-prefixed names.
            return f.readByteArray(f.size)
        }
    }

    override fun isEnabled(): Boolean = true

    override fun onStateChanged(l: MenuModel, z: Boolean) {}

    // Hands the query straight to `ModuleStore`.
    override fun checkPermission(context: Context, s: String, uid: Boolean): Int {
        return ModuleStore.queryPermission(context, s, uid)
    }

    override fun getPermissionFlags(context: Context, s: String): Int {
        return ModuleStore.queryFlags(context, s)
    }


    override fun getSummary(preference: Preference): CharSequence? {
        val listPref = preference as ListPreference
        val entries = listPref.T
        val index = listPref.A(listPref.V)
        // `TextUtils.isEmpty` is true for both null and "", so a missing index (below 0), missing
        // entries or a blank entry all fall back to the `not_set` string.
        return if (TextUtils.isEmpty(if (index >= 0 && entries != null) entries[index] else null)) {
            listPref.a.getString(R.string.not_set)
        } else {
            // The index is looked up a second time here; the result is the same entry already
            // tested as non-empty.
            val index = listPref.A(listPref.V)
            if (index >= 0 && entries != null) entries[index] else null
        }
    }

    override fun onSettingChanged(l: MenuModel): Boolean {
        return false
    }

    /**
     * Result is 0 when both values are 0, -1 when the first is not below the second, else 1.
     */
    override fun resolvePermission(context: Context, s: String, b: ModuleLoader): ModuleLoadResult {
        val c = ModuleLoadResult()

        c.first = b.getPermissionFlags(
            context,
            s
        )
        // The flags decide the boolean for `checkPermission`: non-zero flags pass false, zero
        // flags pass true.
        if (c.first != 0) {
            c.second = b.checkPermission(
                context,
                s,
                false
            )
        } else {
            c.second = b.checkPermission(
                context,
                s,
                true
            )
        }

        // For example, flags 0 and check 0 give 0; flags 3 and check 2 give -1; flags 0 and check
        // 5 give 1.
        c.result = if (c.first == 0 && c.second == 0) {
            0
        } else if (c.first >= c.second) {
            -1
        } else {
            1
        }

        return c
    }

    /**
     * Creates a "SHA-512" [MessageDigest], from [encryptionProviderName] when one is given.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createSha512KeyGenerator(encryptionProviderName: Provider?): Any {
        // With no provider, the highest-priority installed provider offering SHA-512 is used.
        return if (encryptionProviderName == null) {
            MessageDigest.getInstance("SHA-512")
        } else {
            MessageDigest.getInstance(
                "SHA-512",
                encryptionProviderName
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<RegisteredComponent> {
        val componentList: ArrayList<RegisteredComponent> = ArrayList<RegisteredComponent>()
        // The registrar's list is cast unchecked to `RegisteredComponent` elements.
        for (b: RegisteredComponent in componentRegistrar.components as List<RegisteredComponent>) {
            val name: String? = b.name
            // A named component is copied with every field kept except its factory, which becomes
            // a `ComponentFactoryAdapter` (kind 15) around the original; an unnamed one is added
            // as is, and the output keeps the input order.
            var b = if (name != null) {
                val factory = ComponentFactoryAdapter(15, name, b)
                RegisteredComponent(
                    name,
                    b.providedInterfaces,
                    b.dependencies,
                    b.instantiation,
                    b.type,
                    factory,
                    b.publishedEvents
                )
            } else b
            componentList.add(b)
        }
        return componentList
    }

    override fun shutdown() {}

    // Only kind 5 has a fixed name; every other kind uses the default class-name-and-hash text.
    override fun toString(): String = when (kind) {
        5 -> "CompositionErrorContext"
        else -> super.toString()
    }

}
