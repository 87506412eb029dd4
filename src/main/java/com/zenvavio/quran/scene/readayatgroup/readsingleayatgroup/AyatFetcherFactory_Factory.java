/*
 * Builds AyatFetcherFactory objects for Dagger. create stores four providers, and each get call
 * reads every provider once and passes the values to newInstance, which calls the constructor. The
 * class keeps no state besides the providers. Whether get returns objects that share dependencies
 * depends on how those providers scope what they supply.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup;

import android.content.Context;

import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.quran.repository.WordByWordRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AyatFetcherFactory_Factory implements Factory<AyatFetcherFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<WordByWordRepository> wordByWordRepositoryProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  /**
   * Private, so instances come only through create. Each provider is stored unchecked, so a null
   * provider fails only when get reads it.
   */
  private AyatFetcherFactory_Factory(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<WordByWordRepository> wordByWordRepositoryProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    this.contextProvider = contextProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.wordByWordRepositoryProvider = wordByWordRepositoryProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public AyatFetcherFactory get() {
    // Providers are read in the order of the constructor's parameters. If one throws, the later
    // ones are never read and no AyatFetcherFactory is built.
    return newInstance(contextProvider.get(), ayatRepositoryProvider.get(), wordByWordRepositoryProvider.get(), bookmarkDaoProvider.get());
  }

  public static AyatFetcherFactory_Factory create(Provider<Context> contextProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<WordByWordRepository> wordByWordRepositoryProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    return new AyatFetcherFactory_Factory(contextProvider, ayatRepositoryProvider, wordByWordRepositoryProvider, bookmarkDaoProvider);
  }

  /**
   * Static path for callers that already hold concrete instances, skipping the providers.
   * Arguments are passed by position, so their order must match the AyatFetcherFactory
   * constructor.
   */
  public static AyatFetcherFactory newInstance(Context context, AyatRepository ayatRepository,
      WordByWordRepository wordByWordRepository, BookmarkDao bookmarkDao) {
    return new AyatFetcherFactory(context, ayatRepository, wordByWordRepository, bookmarkDao);
  }
}
