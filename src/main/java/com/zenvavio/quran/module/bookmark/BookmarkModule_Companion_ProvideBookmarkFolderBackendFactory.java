/*
 * Dagger factory that obtains a BookmarkFolderBackend by asking its provider for a Retrofit and
 * passing it to BookmarkModule.Companion.provideBookmarkFolderBackend.
 */
package com.zenvavio.quran.module.bookmark;

import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory implements Factory<BookmarkFolderBackend> {
  private final Provider<Retrofit> retrofitProvider;

  private BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarkFolderBackend get() {
    // No result is cached in the factory, so every call resolves Retrofit and invokes the module
    // method anew.
    return provideBookmarkFolderBackend(retrofitProvider.get());
  }

  public static BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory(retrofitProvider);
  }

  public static BookmarkFolderBackend provideBookmarkFolderBackend(Retrofit retrofit) {
    // A null from the module method causes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(BookmarkModule.Companion.provideBookmarkFolderBackend(retrofit));
  }
}
