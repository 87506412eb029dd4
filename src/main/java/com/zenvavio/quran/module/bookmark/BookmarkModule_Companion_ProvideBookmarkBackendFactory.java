/*
 * Dagger factory that supplies a BookmarkBackend by taking a Retrofit from its provider and
 * handing it to BookmarkModule.Companion.provideBookmarkBackend.
 */
package com.zenvavio.quran.module.bookmark;

import com.zenvavio.quran.module.bookmark.backend.BookmarkBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BookmarkModule_Companion_ProvideBookmarkBackendFactory implements Factory<BookmarkBackend> {
  private final Provider<Retrofit> retrofitProvider;

  private BookmarkModule_Companion_ProvideBookmarkBackendFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarkBackend get() {
    // Keeps nothing between calls; each call asks the provider for a Retrofit and runs the module
    // method again.
    return provideBookmarkBackend(retrofitProvider.get());
  }

  public static BookmarkModule_Companion_ProvideBookmarkBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookmarkModule_Companion_ProvideBookmarkBackendFactory(retrofitProvider);
  }

  public static BookmarkBackend provideBookmarkBackend(Retrofit retrofit) {
    // Throws if the module method returns null, so a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(BookmarkModule.Companion.provideBookmarkBackend(retrofit));
  }
}
