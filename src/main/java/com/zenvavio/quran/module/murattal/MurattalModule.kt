/*
 * Wires the murattal feature into Dagger. Each abstract @Binds method makes the graph supply the
 * given implementation whenever its interface is requested. The companion's @Provides methods
 * build objects Dagger cannot construct itself: the two DAOs come from the injected AppDatabase,
 * and the recitation backend is a Retrofit proxy built from the Retrofit instance qualified as
 * "backend". None of these methods carries a scope annotation.
 */
package com.zenvavio.quran.module.murattal

import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.murattal.backend.RecitationBackend
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao
import com.zenvavio.quran.module.murattal.dao.ReciterDao
import com.zenvavio.quran.module.murattal.repository.MurattalRulesRepository
import com.zenvavio.quran.module.murattal.repository.PlayAllRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlayCurrentSuratRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlaySpecificAyatRuleRepository
import com.zenvavio.quran.module.murattal.repository.impl.MurattalRulesRepositoryImpl
import com.zenvavio.quran.module.murattal.repository.impl.PlayAllRuleRepositoryImpl
import com.zenvavio.quran.module.murattal.repository.impl.PlayCurrentSuratRuleRepositoryImpl
import com.zenvavio.quran.module.murattal.repository.impl.PlaySpecificAyatRuleRepositoryImpl
import com.zenvavio.quran.module.murattal.service.MurattalDownloadService
import com.zenvavio.quran.module.murattal.service.MurattalFileManager
import com.zenvavio.quran.module.murattal.service.PlayMurattalService
import com.zenvavio.quran.module.murattal.service.ReciterManager
import com.zenvavio.quran.module.murattal.service.impl.MurattalDownloadServiceImpl
import com.zenvavio.quran.module.murattal.service.impl.MurattalFileManagerImpl
import com.zenvavio.quran.module.murattal.service.impl.PlayMurattalServiceImpl
import com.zenvavio.quran.module.murattal.service.impl.ReciterManagerImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
abstract class MurattalModule {

    @Binds
    abstract fun bindPlayMurattalService(playMurattalServiceImpl: PlayMurattalServiceImpl): PlayMurattalService

    @Binds
    abstract fun bindPlayCurrentSuratRuleRepository(playCurrentSuratRuleRepositoryImpl: PlayCurrentSuratRuleRepositoryImpl): PlayCurrentSuratRuleRepository

    @Binds
    abstract fun bindPlaySpecificAyatRuleRepository(playSpecificAyatRuleRepositoryImpl: PlaySpecificAyatRuleRepositoryImpl): PlaySpecificAyatRuleRepository

    @Binds
    abstract fun bindMurattalRulesRepository(murattalRulesRepositoryImpl: MurattalRulesRepositoryImpl): MurattalRulesRepository

    @Binds
    abstract fun bindPlayAllRuleRepository(playAllRuleRepositoryImpl: PlayAllRuleRepositoryImpl): PlayAllRuleRepository

    /**
     * Dagger keys this binding by its return type only, so every ReciterManager request receives
     * ReciterManagerImpl whatever the method is called.
     */
    @Binds
    abstract fun bindReciterService(reciterManagerImpl: ReciterManagerImpl): ReciterManager

    @Binds
    abstract fun bindMurattalFileManager(murattalFileManagerImpl: MurattalFileManagerImpl): MurattalFileManager

    @Binds
    abstract fun bindMurattalDownloadService(murattalDownloadServiceImpl: MurattalDownloadServiceImpl): MurattalDownloadService

    companion object {
        @Provides
        fun provideReciterDao(appDatabase: AppDatabase): ReciterDao = appDatabase.reciterDao()

        @Provides
        fun provideDownloadedRecitationDao(appDatabase: AppDatabase): DownloadedRecitationDao = appDatabase.downloadedRecitationDao()

        @Provides
        fun provideRecitationBackend(@Named("backend")
                                     retrofit: Retrofit): RecitationBackend = retrofit.create(RecitationBackend::class.java)
    }
}
