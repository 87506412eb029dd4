// Stand-in for the Android Keystore, a device facility that Robolectric lacks: a security provider
// named "AndroidKeyStore" that androidx.security's MasterKey and tink's AndroidKeystoreKmsClient
// (EncryptedSharedPreferences in module/user) find through KeyStore.getInstance("AndroidKeyStore")
// and KeyGenerator.getInstance("AES", "AndroidKeyStore"). Keys live in memory for the life of the
// process; the AES keys are plain SecretKeySpecs, so the JDK's own AES/GCM cipher uses them.
// Call AndroidKeyStoreStandIn.install() before the app starts (the start command and the tests do).
package com.zenvavio.quran.standin

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AndroidKeyStoreStandIn {

    const val PROVIDER_NAME = "AndroidKeyStore"

    /**
     * Adds the provider once per process. A provider of that name already there (from an earlier
     * call, in this class loader or another Robolectric sandbox) is kept, with its keys.
     */
    @JvmStatic
    @Synchronized
    fun install() {
        if (Security.getProvider(PROVIDER_NAME) == null) {
            Security.addProvider(StandInProvider())
        }
    }

    private class StoredKey(val key: SecretKey, val created: Date)

    private class StandInProvider : Provider(
        PROVIDER_NAME, "1.0", "In-memory stand-in for the Android Keystore"
    ) {
        /** alias -> key, shared by every KeyStore and KeyGenerator this provider hands out. */
        val aliasKeys = ConcurrentHashMap<String, StoredKey>()

        init {
            putService(object : Service(
                this, "KeyStore", PROVIDER_NAME, StandInKeyStore::class.java.name, null, null
            ) {
                override fun newInstance(constructorParameter: Any?): Any = StandInKeyStore(aliasKeys)
            })
            putService(object : Service(
                this, "KeyGenerator", "AES", StandInAesKeyGenerator::class.java.name, null, null
            ) {
                override fun newInstance(constructorParameter: Any?): Any = StandInAesKeyGenerator(aliasKeys)
            })
        }
    }

    /** Holds secret keys by alias; certificates and saving to a stream are not part of it. */
    private class StandInKeyStore(private val aliasKeys: MutableMap<String, StoredKey>) : KeyStoreSpi() {

        override fun engineLoad(stream: InputStream?, password: CharArray?) {}

        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}

        override fun engineStore(stream: OutputStream?, password: CharArray?) {
            throw UnsupportedOperationException("The Android Keystore cannot be saved to a stream")
        }

        override fun engineGetKey(alias: String, password: CharArray?): Key? = aliasKeys[alias]?.key

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

        override fun engineGetCertificate(alias: String): Certificate? = null

        override fun engineGetCreationDate(alias: String): Date? = aliasKeys[alias]?.created

        override fun engineSetKeyEntry(
            alias: String,
            key: Key,
            password: CharArray?,
            chain: Array<out Certificate>?
        ) {
            val secretKey = key as? SecretKey
                ?: throw java.security.KeyStoreException("Only secret keys are held here")
            aliasKeys[alias] = StoredKey(secretKey, Date())
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            throw java.security.KeyStoreException("Encoded keys cannot be imported")
        }

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            throw java.security.KeyStoreException("Certificates are not held here")
        }

        override fun engineDeleteEntry(alias: String) {
            aliasKeys.remove(alias)
        }

        override fun engineAliases(): Enumeration<String> = Collections.enumeration(aliasKeys.keys.toList())

        override fun engineContainsAlias(alias: String): Boolean = aliasKeys.containsKey(alias)

        override fun engineSize(): Int = aliasKeys.size

        override fun engineIsKeyEntry(alias: String): Boolean = aliasKeys.containsKey(alias)

        override fun engineIsCertificateEntry(alias: String): Boolean = false

        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    /**
     * Makes an AES key of the spec's size and stores it under the spec's keystore alias. The spec
     * is android.security.keystore.KeyGenParameterSpec; it is read by reflection, so this class
     * needs no Android class and works whichever class loader loaded the spec.
     */
    private class StandInAesKeyGenerator(private val aliasKeys: MutableMap<String, StoredKey>) : KeyGeneratorSpi() {

        private var alias: String? = null
        private var keySizeBits = DEFAULT_KEY_SIZE_BITS
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            throw java.security.InvalidParameterException("A KeyGenParameterSpec is required")
        }

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            if (params == null || params.javaClass.name != KEY_GEN_PARAMETER_SPEC) {
                throw java.security.InvalidAlgorithmParameterException("A KeyGenParameterSpec is required")
            }
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            val keySize = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            // The spec answers -1 when no size was set.
            keySizeBits = if (keySize > 0) keySize else DEFAULT_KEY_SIZE_BITS
            if (keySizeBits !in listOf(128, 192, 256)) {
                throw java.security.InvalidAlgorithmParameterException("Unsupported AES key size $keySizeBits")
            }
            if (random != null) this.random = random
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            throw java.security.InvalidParameterException("A KeyGenParameterSpec is required")
        }

        override fun engineGenerateKey(): SecretKey {
            val alias = alias ?: throw IllegalStateException("KeyGenerator not initialized")
            val bytes = ByteArray(keySizeBits / 8).also { random.nextBytes(it) }
            val key = SecretKeySpec(bytes, "AES")
            aliasKeys[alias] = StoredKey(key, Date())
            return key
        }

        private companion object {
            const val KEY_GEN_PARAMETER_SPEC = "android.security.keystore.KeyGenParameterSpec"
            const val DEFAULT_KEY_SIZE_BITS = 256
        }
    }
}
