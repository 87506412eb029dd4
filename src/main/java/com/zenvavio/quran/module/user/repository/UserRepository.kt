/*
 * Suspending contract to load, store and clear a single user record.
 */
package com.zenvavio.quran.module.user.repository

import com.zenvavio.quran.module.user.entity.User

interface UserRepository {

    suspend fun getUser() : User?

    suspend fun saveUser(user: User)

    suspend fun deleteUser()
}
