/*
 * Tells Hilt which implementation to inject for each Quran interface, so code that asks for
 * QuranUtils, AyatRepository, JuzRepository, SuratRepository, AyatService or WordByWordRepository
 * gets the matching Impl class. Each abstract @Binds method maps one implementation to its
 * interface. Dagger generates the wiring, so these methods are never called directly. The module
 * is installed in SingletonComponent, which makes the bindings available app-wide, but @Binds adds
 * no scope of its own.
 */
package com.zenvavio.quran.module.quran

import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.quran.repository.WordByWordRepository
import com.zenvavio.quran.module.quran.repository.impl.AyatRepositoryImpl
import com.zenvavio.quran.module.quran.repository.impl.JuzRepositoryImpl
import com.zenvavio.quran.module.quran.repository.impl.SuratRepositoryImpl
import com.zenvavio.quran.module.quran.repository.impl.WordByWordRepositoryImpl
import com.zenvavio.quran.module.quran.service.AyatService
import com.zenvavio.quran.module.quran.service.QuranUtils
import com.zenvavio.quran.module.quran.service.impl.AyatServiceImpl
import com.zenvavio.quran.module.quran.service.impl.QuranUtilsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class QuranModule {
    @Binds
    abstract fun bindQuranUtils(utils: QuranUtilsImpl) : QuranUtils

    @Binds
    abstract fun bindAyatRepository(ayatRepository: AyatRepositoryImpl) : AyatRepository

    @Binds
    abstract fun bindJuzRepository(juzRepository: JuzRepositoryImpl) : JuzRepository

    @Binds
    abstract fun bindSuratRepository(suratRepository: SuratRepositoryImpl) : SuratRepository

    @Binds
    abstract fun bindAyatService(ayatService: AyatServiceImpl) : AyatService

    @Binds
    abstract fun bindWordByWordRepository(wordByWordRepository: WordByWordRepositoryImpl) : WordByWordRepository
}
