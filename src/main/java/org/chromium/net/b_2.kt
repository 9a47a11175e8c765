/*
 * Wraps a single payload `b` behind many interfaces, with the integer `a` recording which
 * constructor built it and, in `n` and `toString`, choosing the branch that runs. Each constructor
 * stores a different kind of payload, such as a preferences object, a metric list, a file, a cache
 * key, a view model or a Firestore instance. Each interface method casts `b` to the type it
 * expects, so it only works on an instance built with the matching payload. Some methods work in
 * pairs on the shared payload: `b()` and `g()` acquire and release reference-counted cache
 * entries, `o()` writes a URL and timestamp that `r()` and `q()` read back, and the ad callbacks
 * share a retry counter on the view model.
 */
package org.chromium.net

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import bf.n_2
import blog.BlogViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.internal.measurement.zzr
import com.google.firebase.firestore.FirebaseFirestore
import app.notify.y_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jo.w_2
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import app.core2.p2_2
import q.v0_2
import app.database.queries.WorkSpec
import uf.m2_2
import vk.a5_2
import vk.b2_2
import vk.b5_2
import vk.f3_2
import vk.i1_2
import vk.z4_2
import we.k_2
import we.u_2
import y.b0_2
import y.q_2
import y.z_2
import yb.c4_2
import yb.d1
import yb.j1_2
import yb.k2_2
import yb.p0_2
import yb.s1_2
import yb.v1_2
import timber.log.Timber

// Holds a kind tag and a value whose meaning depends on the kind.
open class b_2 : d_2, v0_2, MaxAdListener, s5.c_2, f3_2, q_2, k9.a_2, zzr {
	/**
	 * Kind tag set by every constructor. `n` and `toString` branch on it, for example 27 in `n`
	 * and 21 in `toString`.
	 */
	@JvmField
	val a: Int

	/**
	 * Payload whose runtime type depends on `a`. Methods cast it without checking, so a mismatched
	 * kind throws `ClassCastException`.
	 */
	@JvmField
	var b: Any? = null

	constructor(kind: Int, unused: Boolean) {
		a = kind
	}

	constructor(value: Any?, kind: Int) {
		a = kind
		b = value
	}

	constructor(builder: w_2) {
		a = 21
		val list = builder.b
		// The list is copied to an array of alternating key and value strings, which `toString`
		// prints in pairs.
		b = list.toTypedArray()
	}

	constructor(context: Context) {
		a = 4

		val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
		b = sharedPreferences

		val noBackupFilesDir = x4.a_2.getNoBackupFilesDir(context)
		// The no-backup directory is not restored from backup. So if the marker is missing while
		// the preferences still hold data, those preferences came from a restore.
		val legacyMarkerFile = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")

		if (!legacyMarkerFile.exists()) {
			try {
				// The restore check runs only when this call actually creates the marker, so the
				// preferences are cleared at most once per install.
				if (legacyMarkerFile.createNewFile()) {
					val empty: Boolean
					synchronized(this) {
						empty = sharedPreferences.all.isEmpty()
					}
					if (!empty) {
						Log.i("FirebaseMessaging", "App restored, clearing state")
						synchronized(this) {
							sharedPreferences.edit().clear().commit()
						}
					}
				}
			} catch (e: IOException) {
				if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
					Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e.message}")
				}
			}
		}
	}

	constructor(reportArgs: r8.j_2) {
		a = 3
		val arguments = reportArgs.b

		val cpuUsageItem = q8.c_2(arguments, 0)
		val storageWriteItem = q8.c_2(reportArgs.c)
		val throughputItem = q8.c_2(reportArgs.e, 4)
		val networkArgs = reportArgs.d
		val requestCountItem = q8.c_2(networkArgs, 2)
		val networkSpeedItem = q8.c_2(networkArgs, 3)
		val powerTrendItem = q8.f_2(networkArgs)
		val powerForecastItem = q8.e_2(networkArgs)

		// Below API 28 no network item is built. The `filterNotNull` below then drops it, giving a
		// list of seven items instead of eight.
		val networkCountItem: p8.d_2? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val connectivityManager =
				reportArgs.a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			p8.d_2(connectivityManager)
		} else {
			null
		}

		// Becomes the metric list that `m` filters and combines per work spec.
		b = (
			arrayOf<q8.d_2?>(
				cpuUsageItem,
				storageWriteItem,
				throughputItem,
				requestCountItem,
				networkSpeedItem,
				powerTrendItem,
				powerForecastItem,
				networkCountItem,
			)
		).filterNotNull()
	}

	constructor(kind: Int) {
		a = kind
		when (kind) {
			17 -> b = pf.o_2(this)
			else -> b = null
		}
	}

	constructor(x: Float, y: Float) {
		a = 22
		// `get` always returns this value, whatever state it is asked for.
		b = b0_2(x, y, 0.01f)
	}

	override fun a(arg: s5.b_2): Any? {
		val block = b as (s5.b_2) -> Any?
		return block.invoke(arg)
	}

	override fun b(): Any? {
		val key = b as a5_2
		val cache = b5_2.d
		synchronized(cache) {
			// The first acquire for a key creates the entry from `key.c()`, so later callers share
			// that instance.
			var entry = cache.a[key] as z4_2?
			if (entry == null) {
				entry = z4_2(key.c())
				cache.a[key] = entry
			}
			// If a release scheduled a destroy and the instance is acquired again within the
			// delay, the pending task is cancelled and the instance is reused.
			entry.c?.let {
				it.cancel(false)
				entry.c = null
			}

			++entry.b
			return entry.a
		}
	}

	@Throws(FileNotFoundException::class)
	override fun c(): FileChannel {
		val file = b as File
		return FileInputStream(file).channel
	}

	override fun d(resource: Drawable?) {
		val imageSink = b as y8.j_2
		val imageValue = y8.f_2(resource?.let { imageSink.j(it) })
		imageSink.k(imageValue)
	}

	override fun get(resolvedState: Int): z_2 {
		return b as b0_2
	}

	override fun g(instance: Any?) {
		val key = b as a5_2
		val cache = b5_2.d
		synchronized(cache) {
			val entry = cache.a[key] as z4_2?
			if (entry == null) {
				val message = "No cached instance found for $key"
				throw IllegalArgumentException(message)
			}

			// Only the exact instance handed out by `b()` may be released. The refcount must be
			// positive before it is decremented.
			ud.l.g("Releasing the wrong instance", instance === entry.a)
			ud.l.p("Refcount has already reached zero", entry.b > 0)
			--entry.b

			// When the count reaches zero, destruction is deferred by one second on a lazily
			// created single-thread executor, giving `b()` a chance to cancel it.
			if (entry.b == 0) {
				ud.l.p("Destroy task already scheduled", entry.c == null)
				if (cache.c == null) {
					cache.c = Executors.newSingleThreadScheduledExecutor(i1_2.e("grpc-shared-destroyer-%d"))
				}
				entry.c = cache.c.schedule(
					b2_2(j5.z0_2(cache, entry, key, instance, 5, false)),
					1L,
					TimeUnit.SECONDS
				)
			}
		}
	}

	override fun e(i: Int) {}

	override fun f(value: Int) {}

	override fun h(i: Int, value: Float) {}

	fun i(mapValue: Map<String, m2_2>): HashMap<String, Any?> {
		val result = HashMap<String, Any?>()
		for (entry in mapValue.entries) {
			// Each field is converted recursively through `j`, so nested maps and arrays become
			// plain collections.
			result[entry.key] = j(entry.value)
		}
		return result
	}

	fun j(value: m2_2): Any? {
		// Dispatches on the type code of the value. Code 0 yields null, and any code not listed
		// logs an error and throws.
		when (bf.q_2.k(value)) {
			1 -> return value.n()
			5 -> return value.stringValue
			2 -> return if (h4.l.a(value.v(), 3)) value.r() else value.doubleValue
			3 -> {
				val ts = value.u()
				return ee.o_2(ts.nanos, ts.seconds)
			}
			9 -> {
				val arrayValue = value.m()
				val arrayResult: MutableList<Any?> = ArrayList(arrayValue.valuesCount)
				for (v in arrayValue.valuesList) {
					arrayResult.add(j(v))
				}
				return arrayResult
			}
			11 -> return i(value.s().fieldsMap)
			7 -> {
				val firestore = b as FirebaseFirestore
				// A name such as `projects/p/databases/d/documents/...` passes the check and gives
				// project `p` and database `d`. A name with three or fewer segments fails the
				// assertion.
				val resourceName = n_2.j(value.t())
				bo.b_2.x(
					resourceName.a.size > 3 && resourceName.f(0) == "projects" && resourceName.f(2) == "databases",
					"Tried to parse an invalid resource name: %s",
					resourceName
				)
				val projectId = resourceName.f(1)
				val databaseId = resourceName.f(3)
				val ref = bf.f_2(projectId, databaseId)
				val key = bf.h_2.c(value.t())
				val current = firestore.c
				// A reference into another database is not rejected. A warning is logged and the
				// key is bound to this Firestore instance anyway.
				if (ref != current) {
					ed.b_2.q("DocumentSnapshot",
						"Document %s contains a document " +
						"reference within a different database (%s/%s) which is not " +
						"supported. It will be treated as a reference in the current " +
						"database (%s/%s) instead.",
						2, key.a, projectId, databaseId, current.a, current.b)
				}
				return we.d_2(key, firestore)
			}
			4 -> {
				// The setting `tg.b_2.a` decides the result: 1 returns a timestamp, 2 returns the
				// converted previous value or null if there is none, and anything else returns
				// null.
				when (h4.l.c(tg.b_2.a)) {
					1 -> {
						val timestamp = bf.o_2.a(value)
						return ee.o_2(timestamp.nanos, timestamp.seconds)
					}
					2 -> {
						val previousValue = bf.o_2.b(value) ?: return null
						return j(previousValue)
					}
					else -> return null
				}
			}
			8 -> {
				val geoPointProto = value.q()
				return k_2(geoPointProto.e(), geoPointProto.f())
			}
			6 -> {
				val blobValue = value.o()
				y_2.o(blobValue, "Provided ByteString must not be null.")
				return we.a_2(blobValue)
			}
			0 -> return null
			10 -> {
				val mapValue = value.s()
				// The vector is stored as a map whose `value` field holds an array. Each element
				// is read as a double.
				val vectorValue = mapValue.fieldsMap["value"] as m2_2
				val valuesList: List<m2_2> = vectorValue.m().valuesList
				val result = DoubleArray(valuesList.size)
				for (i in valuesList.indices) {
					result[i] = valuesList[i].doubleValue
				}
				return u_2(result)
			}
			else -> {
				bo.b_2.o("Unknown value type: " + tg.b_2.w(value.v()))
				throw NullPointerException()
			}
		}
	}

	fun k(): p2_2<*> {
		// When `c()` reports status 1 an already-completed result of `true` is returned. Otherwise
		// a pending result is returned and registered with the consent object to be completed
		// later.
		val consent = y5.j_2.a()
		val status = consent.c()
		if (status == 1) {
			return v3.l(true)
		} else {
			val prompting = p1.b_2.u(false)
			consent.h(v3.h_2(prompting, this))
			return prompting
		}
	}

	fun l(): InputStream? {
		// Hands the stream over once. The field is cleared, so a second call returns null.
		val stream = b as InputStream?
		b = null
		return stream
	}

	fun m(spec: WorkSpec): Flow<Any?> {
		val metrics = b as List<q8.d_2>
		// Only metrics whose `b` accepts the spec contribute a flow. `distinctUntilChanged` below
		// suppresses repeated equal states.
		val queries = metrics.filter { it.b(spec) }
		val flows = queries.map { it.c(spec.constraints) }.toTypedArray()
		// The first state that is not "constraints met" (p8.b_2, constraints not met) wins. When
		// there is none every state is the "constraints met" object, so the first one is used.
		return combine(*flows) { states -> states.firstOrNull { it is p8.b_2 } ?: states[0] }.distinctUntilChanged()
	}

	fun n(origin: String?, name: String?, params: Bundle?) {
		when (a) {
			27 -> {
				val clientMeasurement = b as k2_2

				// For kind 27 the origin must be empty, and the event is logged under origin
				// `auto` with the current time.
				if (!TextUtils.isEmpty(origin)) {
					throw IllegalStateException("Unexpected call on client side")
				}
				clientMeasurement.z("auto", "_err", params, true, true, System.currentTimeMillis())
			}
			else -> {
				val analyticsService = b as c4_2
				// With no origin the event is dropped with a warning. Otherwise the work is posted
				// as a task via `b().D`.
				if (TextUtils.isEmpty(origin)) {
					val provider = analyticsService.l
					if (provider != null) {
						val loggers = provider.f
						j1_2.m(loggers)
						loggers.f.b(name, "AppId not known when logging event")
					}
				} else {
					analyticsService.b().D(j5.z0_2(this, origin, name, params, 14, false))
				}
			}
		}
	}

	override fun zza(type: Int, value: String?, objects: List<Any?>, debug: Boolean, exception: Boolean) {
		val service = b as d1
		val analyticsCore = service.a as j1_2
		j1_2.m(analyticsCore.f)
		// The logger is chosen from `type - 1`, with `debug` and `exception` selecting variants
		// inside cases 1 and 4. Unlisted values fall back to `l`.
		val logger: p0_2 = when (type - 1) {
			1 -> {
				if (!debug) {
					if (!exception) {
						analyticsCore.f.h
					} else {
						analyticsCore.f.f
					}
				} else {
					analyticsCore.f.g
				}
			}
			3 -> analyticsCore.f.n
			4 -> {
				if (!debug) {
					if (!exception) {
						analyticsCore.f.k
					} else {
						analyticsCore.f.i
					}
				} else {
					analyticsCore.f.j
				}
			}
			0 -> analyticsCore.f.m
			else -> analyticsCore.f.l
		}
		// With one to three objects the matching overload receives them. Zero or more than three
		// objects logs only the message.
		when (objects.size) {
			1 -> logger.b(objects[0], value)
			2 -> logger.c(value, objects[0], objects[1])
			3 -> logger.d(value, objects[0], objects[1], objects[2])
			else -> logger.a(value)
		}
	}

	fun o(params: Bundle, appUrlPath: String) {
		val core = b as j1_2
		val provider = core.g
		val settings = core.e

		j1_2.m(provider)
		provider.u()
		if (core.f())
			return

		// An empty bundle gives a null URL, and nothing is stored. For example, params `{a=1}`
		// with an empty path build `auto?a=1`.
		val url = if (params.isEmpty) null else {
			val uriBuilder = Uri.Builder().path(if (appUrlPath.isEmpty()) "auto" else appUrlPath)
			for (key in params.keySet()) {
				uriBuilder.appendQueryParameter(key, params.getString(key))
			}
			uriBuilder.build().toString()
		}
		if (TextUtils.isEmpty(url))
			return
		j1_2.k(settings)
		settings.w.k(url)
		// The stored timestamp is what `r()` tests against 0 and what `q()` measures elapsed time
		// from.
		settings.x.b(System.currentTimeMillis())
	}

	fun q(): Boolean {
		if (r()) {
			val core = b as j1_2
			val now = System.currentTimeMillis()
			val settings = core.e
			j1_2.k(settings)
			// Returns true only once a URL time was recorded and more milliseconds have passed
			// since then than the configured limit.
			if (now - settings.x.a() > core.d.B(null, yb.b0_2.j0)) {
				return true
			}
		}
		return false
	}

	fun r(): Boolean {
		val settings = (b as j1_2).e
		j1_2.k(settings)
		return settings.x.a() > 0L
	}

	companion object {
		@JvmStatic
		fun p(s: String?): b_2 {
			// Only a one-character string is mapped through `v1_2.e`. Null, empty or longer
			// strings give `UNINITIALIZED`.
			val place = if (TextUtils.isEmpty(s) || s!!.length > 1) s1_2.UNINITIALIZED else v1_2.e(s[0])
			return b_2(place, 25)
		}
	}

	override fun onAdLoaded(ad: MaxAd) {
		val logger = Timber.Forest
		val viewModel = b as BlogViewModel
		logger.tag(viewModel.TAG)
		logger.d("interstitialAd loaded, attempt ${viewModel.exchangeRate}")
		// A successful load resets the failure counter that `onAdLoadFailed` uses for backoff.
		viewModel.exchangeRate = 0.0
	}

	override fun onAdDisplayed(ad: MaxAd) {
		val logger = Timber.Forest
		val viewModel = b as BlogViewModel
		logger.tag(viewModel.TAG)
		logger.d("interstitialAd onAdDisplayed")
		// A new ad is requested as soon as one is shown, so another is ready for the next display.
		viewModel.interstitialAd.loadAd()
	}

	override fun onAdClicked(ad: MaxAd) {

	}

	override fun onAdHidden(ad: MaxAd) {
		val logger = Timber.Forest
		val viewModel = b as BlogViewModel
		logger.tag(viewModel.TAG)
		logger.d("interstitialAd onAdHidden")
		viewModel.interstitialAd.loadAd()
	}

	override fun onAdLoadFailed(error: String, errorCode: MaxError) {
		val interstitialAd = b as BlogViewModel
		interstitialAd.exchangeRate += 1.0
		// The delay is 2^min(failures, 6) seconds. The first failure waits 2 s, the third waits 8
		// s, and from the sixth on it waits 64 s.
		val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(interstitialAd.exchangeRate, 6.0)).toLong())
		Handler().postDelayed({ interstitialAd.interstitialAd.loadAd() }, delayMillis)
	}

	override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
		val interstitialAd = b as BlogViewModel
		interstitialAd.interstitialAd.loadAd()
	}

	override fun toString(): String {
		return when (a) {
			21 -> {
				val sb = StringBuilder()
				val pairs = b as Array<String>
				// Entries are printed as `key: value` lines. For `[a, 1, b, 2]` the output is `a:
				// 1\nb: 2\n`, and a trailing odd element is ignored.
				for (i in 0 until pairs.size / 2) {
					sb.append(
						"${pairs.getOrNull(i * 2)}: ${pairs.getOrNull(i * 2 + 1)}\n"
					)
				}
				sb.toString()
			}
			else -> super.toString()
		}
	}
}
