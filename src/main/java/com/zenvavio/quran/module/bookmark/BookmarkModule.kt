/*
 * Dagger module wiring the bookmark feature: abstract @Binds methods map each service interface to
 * its implementation class, while the companion's @Provides methods expose the three DAOs taken
 * from the AppDatabase and three Retrofit-generated backend clients built from the Retrofit
 * instance qualified as "backend". Consumers ask for the interfaces or DAOs and Dagger supplies
 * these instances, so the implementation classes must themselves be injectable for the bindings to
 * resolve.
 */
package com.zenvavio.quran.module.bookmark

import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.module.bookmark.backend.BookmarkBackend
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderBackend
import com.zenvavio.quran.module.bookmark.backend.LastReadBackend
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.repository.LastReadDao
import com.zenvavio.quran.module.bookmark.service.BookmarkFolderService
import com.zenvavio.quran.module.bookmark.service.BookmarkService
import com.zenvavio.quran.module.bookmark.service.LastReadService
import com.zenvavio.quran.module.bookmark.service.impl.BookmarkFolderServiceImpl
import com.zenvavio.quran.module.bookmark.service.impl.BookmarkServiceImpl
import com.zenvavio.quran.module.bookmark.service.impl.LastReadServiceImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
abstract class BookmarkModule {

    @Binds
    abstract fun bindBookmarkService(service: BookmarkServiceImpl): BookmarkService

    @Binds
    abstract fun bindBookmarkFolderService(service: BookmarkFolderServiceImpl): BookmarkFolderService

    @Binds
    abstract fun bindLastReadService(service: LastReadServiceImpl): LastReadService

    /**
     * Provider methods sit in the companion because they need no module instance; Dagger calls
     * them statically alongside the abstract bindings.
     */
    companion object {
        @Provides
        fun provideBookmarkDao(appDatabase: AppDatabase): BookmarkDao = appDatabase.bookmarkDao()

        @Provides
        fun provideBookmarkFolderDao(appDatabase: AppDatabase): BookmarkFolderDao = appDatabase.bookmarkFolderDao()

        @Provides
        fun provideLastReadDao(appDatabase: AppDatabase): LastReadDao = appDatabase.lastReadDao()

        /**
         * All three backends share one Retrofit, so they inherit its base URL and converters.
         */
        @Provides
        fun provideBookmarkFolderBackend(@Named("backend") retrofit: Retrofit): BookmarkFolderBackend = retrofit.create(BookmarkFolderBackend::class.java)

        @Provides
        fun provideBookmarkBackend(@Named("backend") retrofit: Retrofit): BookmarkBackend = retrofit.create(BookmarkBackend::class.java)

        @Provides
        fun provideLastReadBackend(@Named("backend") retrofit: Retrofit): LastReadBackend = retrofit.create(LastReadBackend::class.java)

    }

}
