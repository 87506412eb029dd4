/*
 * Binds two implementations to the same AyatGroupListFetcher type, told apart by the qualifiers
 * "surat" and "juz"; an injection site must carry the matching @Named to get SuratListFetcher or
 * JuzListFetcher.
 */
package com.zenvavio.quran.scene

import com.zenvavio.quran.scene.readjuz.JuzListFetcher
import com.zenvavio.quran.scene.readsurat.AyatGroupListFetcher
import com.zenvavio.quran.scene.readsurat.SuratListFetcher
import dagger.Binds
import dagger.Module
import javax.inject.Named

@Module
abstract class SceneModule {

    @Binds
    @Named("surat")
    abstract fun bindSuratListFetcher(suratListFetcher: SuratListFetcher): AyatGroupListFetcher

    @Binds
    @Named("juz")
    abstract fun bindJuzListFetcher(juzListFetcher: JuzListFetcher): AyatGroupListFetcher
}
