/*
 * Stores one User in an encrypted preferences file named user, with one string per field under the
 * keys below. The file is opened on first use and reused afterwards, and each public method runs
 * its work on the IO dispatcher. getUser treats the presence of the id key as the sign that a user
 * exists. saveUser writes all six fields in one edit, and deleteUser removes all of them, after
 * which getUser returns null.
 */
package com.zenvavio.quran.module.user.repository.impl

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.zenvavio.quran.module.user.entity.User
import com.zenvavio.quran.module.user.repository.UserRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepositoryImpl @Inject constructor(@ApplicationContext private val context : Context) : UserRepository {
    companion object {

        /**
         * saveUser, getUser and deleteUser share these key names. Renaming one leaves values saved
         * under the old name unread.
         */
        private const val ID_FIELD = "user.id"
        private const val NAME_FIELD = "user.name"
        private const val PICTURE_FIELD = "user.picture"
        private const val EMAIL_FIELD = "user.email"
        private const val ACCESS_TOKEN_FIELD = "user.accessToken"
        private const val REFRESH_TOKEN_FIELD = "user.refreshToken"
    }

    /**
     * Filled on the first call to getSharedPreferences, so the master key and encrypted file are
     * set up once per instance.
     */
    private var sharedPreferences : SharedPreferences? = null

    private fun getSharedPreferences() : SharedPreferences {

        if (sharedPreferences == null) {
            // Builds or fetches the AES256-GCM master key that protects the file's keys and
            // values.
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            val sharedPreferencesName = "user"

            sharedPreferences = EncryptedSharedPreferences
                .create(
                    context,
                    sharedPreferencesName,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
        }

        return sharedPreferences!!
    }

    override suspend fun getUser(): User? {
        return withContext(Dispatchers.IO) {
            with(getSharedPreferences()) {
                // Only the id key decides whether a user exists; any other missing field comes
                // back as an empty string.
                if (this.contains(ID_FIELD)) {
                    val id = this.getString(ID_FIELD, "")!!
                    val email = this.getString(EMAIL_FIELD, "")!!
                    val name = this.getString(NAME_FIELD, "")!!
                    val picture = this.getString(PICTURE_FIELD, "")!!
                    val accessToken = this.getString(ACCESS_TOKEN_FIELD, "")!!
                    val refreshToken = this.getString(REFRESH_TOKEN_FIELD, "")!!

                    return@withContext User(id, name, email, picture, accessToken, refreshToken)
                }
            }

            // Reached when no id is stored.
            null
        }
    }

    override suspend fun saveUser(user: User) {
        return withContext(Dispatchers.IO) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a following getUser already sees the new user.
            getSharedPreferences().edit()
                .putString(ID_FIELD, user.id)
                .putString(NAME_FIELD, user.name)
                .putString(EMAIL_FIELD, user.email)
                .putString(PICTURE_FIELD, user.picture)
                .putString(ACCESS_TOKEN_FIELD, user.accessToken)
                .putString(REFRESH_TOKEN_FIELD, user.refreshToken)
                .apply()
        }
    }

    override suspend fun deleteUser() {

        withContext(Dispatchers.IO) {
            getSharedPreferences().edit()
                .remove(ID_FIELD)
                .remove(NAME_FIELD)
                .remove(PICTURE_FIELD)
                .remove(EMAIL_FIELD)
                .remove(ACCESS_TOKEN_FIELD)
                .remove(REFRESH_TOKEN_FIELD)
                .apply()
        }
    }
}
