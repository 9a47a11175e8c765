/*
 * Acts as one adapter object for several callback interfaces: Firestore task listeners, an OkHttp
 * listener factory, a Firestore client factory, a deferred-provider handler and a Gson object
 * constructor. Each method casts the single target to the type it needs. Some methods also switch
 * on kind. The object does nothing until one of these interfaces calls it, and the caller must
 * pair it with a target of the matching type.
 */
package blog

import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import okhttp3.Call
import okhttp3.EventListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import ff.ApplyFunction
import ff.AsyncQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import jf.DeferredHandler
import jf.Provider
import lf.IndexedFunction
import timber.log.Timber
import pa.ClientComponents
import q.FirestoreClient
import xe.AppCheckTokenProvider
import xe.AuthCredentialsProvider

/**
 * A target of the wrong type for the method being called fails with ClassCastException at that
 * method's cast.
 */
class ForwardingHandler(
    val target: Any?,
    val kind: Int,
) : OnSuccessListener<Any?>, OnFailureListener, EventListener.Factory, ApplyFunction, DeferredHandler,
    ObjectConstructor<Any?> {

    /**
     * input must be an AsyncQueue. All of the instance's fields are read while the lock on
     * firestore.h is held, so they are read as one set with respect to other code that locks that
     * object.
     */
    override fun apply(input: Any?): Any? {
        val firestore = target as FirebaseFirestore
        val queue = input as AsyncQueue
        synchronized(firestore.h) {
            val databaseId = firestore.c
            val key = firestore.d
            val info = IndexedFunction(20, databaseId, key)
            val context = firestore.b
            val authProvider = firestore.e
            val appCheckProvider = firestore.f
            val metadataProvider = firestore.i
            // The components are made by applying firestore.a to firestore.g.
            val components = firestore.a.apply(firestore.g) as ClientComponents
            return FirestoreClient(context, info, authProvider, appCheckProvider, queue, metadataProvider, components)
        }
    }

    /**
     * Kind 4 returns normally only when provider.get() yields null.
     */
    override fun handle(provider: Provider) {
        when (kind) {
            4 -> {
                synchronized(target as AppCheckTokenProvider) {
                    if (provider.get() != null) {
                        throw ClassCastException()
                    }
                }
                return
            }
            else -> {
                // Every other kind locks the AuthCredentialsProvider itself. The nested
                // synchronized blocks re-enter the same monitor, which JVM monitors allow.
                val authProvider = target as AuthCredentialsProvider
                synchronized(authProvider) {
                    if (provider.get() != null) {
                        throw ClassCastException()
                    }
                    synchronized(authProvider) {
                        val listener = authProvider.changeListener
                        if (listener != null) {
                            synchronized(authProvider) {}
                            listener.b()
                        }
                    }
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * With kind 6, the target is a no-argument Constructor called through reflection. With any
     * other kind, the target is a Class that is allocated without running a constructor.
     */
    override fun construct(): Any? {
        val currentKind = kind
        val currentTarget = target
        return when (currentKind) {
            6 -> {
                val constructor = currentTarget as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) +
                            "' with no args",
                        e,
                    )
                } catch (e: InvocationTargetException) {
                    // The wrapped cause is the constructor's own exception, not the reflective
                    // wrapper, so the real failure shows in the trace.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) +
                            "' with no args",
                        e.cause,
                    )
                } catch (e: IllegalAccessException) {
                    // The message is written for Gson users and is passed on unchanged.
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e,
                    )
                }
            }
            else -> {
                val type = currentTarget as Class<*>
                try {
                    // UnsafeAllocator skips every constructor, so fields keep their JVM defaults
                    // (null, 0, false).
                    UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    // Every allocation failure is rethrown as a RuntimeException that names the
                    // type.
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e,
                    )
                }
            }
        }
    }

    /**
     * call is ignored.
     */
    override fun create(call: Call): EventListener {
        // The listener's own factory: every call gets the one listener.
        return target as EventListener
    }

    /**
     * target must be a BlogViewModel. The exception is logged at debug level under that view
     * model's TAG.
     */
    override fun onFailure(e: Exception) {
        val host = target as BlogViewModel
        val logger = Timber.Forest
        val tag = host.TAG
        logger.tag(tag)
        // Timber's tag applies only to the next log call, so it is set just before this call.
        logger.d(e)
    }

    /**
     * The function's return value is discarded.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
