/*
 * Hilt module binding UserRepository to UserRepositoryImpl in the singleton component, so
 * injecting the interface yields the encrypted-preference store.
 */
package com.zenvavio.quran.module.user

import com.zenvavio.quran.module.user.repository.UserRepository
import com.zenvavio.quran.module.user.repository.impl.UserRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserModule {

    @Binds
    abstract fun bindUserRepository(userRepository : UserRepositoryImpl) : UserRepository
}
