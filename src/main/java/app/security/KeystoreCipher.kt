package app.security

import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts the stored subscription data (user id, expiry) with AES/GCM under the keystore key that
 * security.KeystoreManager creates. The text form is Base64 of the 12-byte IV followed by the
 * ciphertext and its tag. Readers that hold no instance use the companion's decrypt.
 */
class KeystoreCipher {

    fun encrypt(plain: String): String = Companion.encrypt(plain)

    fun decrypt(encrypted: String): String = Companion.decrypt(encrypted)

    companion object {
        private const val KEY_ALIAS = "SubscriptionDataKey"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128

        private fun key(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            return keyStore.getKey(KEY_ALIAS, null) as SecretKey
        }

        fun encrypt(plain: String): String {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The keystore picks a fresh IV for every encryption.
            cipher.init(Cipher.ENCRYPT_MODE, key())
            val bytes = cipher.iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        // Throws when the text was not made by encrypt with this key (a tampered value fails the tag).
        fun decrypt(encrypted: String): String {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        }
    }
}
