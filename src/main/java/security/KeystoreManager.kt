/*
 * Makes sure an AES key under the alias SubscriptionDataKey exists in the Android Keystore and
 * returns a new KeystoreCipher. As a javax.inject Provider, it repeats this check on every get().
 * An existing key is left as it is; otherwise a GCM encrypt/decrypt key with no padding and no
 * user authentication is generated. Failures inside the try are logged through Timber and rethrown
 * as SecurityException.
 */
package security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.security.KeystoreCipher
import timber.log.Timber
import javax.inject.Provider
import java.security.KeyStore
import javax.crypto.KeyGenerator

object KeystoreManager : Provider<KeystoreCipher> {
    override fun get(): KeystoreCipher = createSubscriptionKey()

    @JvmStatic
    fun createSubscriptionKey(): KeystoreCipher {

        // The cipher is built before the try, so an exception from its constructor is not wrapped
        // or logged. The same object is returned whether or not a key was created.
        val cipher = KeystoreCipher()

        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore has to be loaded, with a null parameter, before containsAlias
            // can be called.
            keyStore.load(null)

            if (keyStore.containsAlias("SubscriptionDataKey")) {
                val logger = Timber.Forest
                // A Timber tag applies only to the next log call, so it is set again before each
                // message.
                logger.tag("KeystoreManager")
                logger.d("Key already exists")

                return cipher
            }

            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )

            val spec = KeyGenParameterSpec.Builder(
                "SubscriptionDataKey",
                KeyProperties.PURPOSE_ENCRYPT or
                        KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(false)
                .build()

            keyGenerator.init(spec)
            keyGenerator.generateKey()

            val logger = Timber.Forest
            logger.tag("KeystoreManager")
            logger.d("New key generated successfully")

            return cipher

        } catch (e: Exception) {

            val logger = Timber.Forest
            logger.tag("KeystoreManager")
            logger.e(e, "Failed to generate key")

            throw SecurityException(
                "Failed to generate encryption key", e
            )
        }
    }
}
