/*
 * Dagger factory that produces a LastReadBackend by resolving a Retrofit from its provider and
 * passing it to BookmarkModule.Companion.provideLastReadBackend.
 */
package com.zenvavio.quran.module.bookmark;

import com.zenvavio.quran.module.bookmark.backend.LastReadBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BookmarkModule_Companion_ProvideLastReadBackendFactory implements Factory<LastReadBackend> {
  private final Provider<Retrofit> retrofitProvider;

  private BookmarkModule_Companion_ProvideLastReadBackendFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LastReadBackend get() {
    // Every call asks the provider again and calls the module method again; nothing is stored in
    // this factory.
    return provideLastReadBackend(retrofitProvider.get());
  }

  public static BookmarkModule_Companion_ProvideLastReadBackendFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookmarkModule_Companion_ProvideLastReadBackendFactory(retrofitProvider);
  }

  public static LastReadBackend provideLastReadBackend(Retrofit retrofit) {
    // Throws if the module method returns null instead of letting the null through.
    return Preconditions.checkNotNullFromProvides(BookmarkModule.Companion.provideLastReadBackend(retrofit));
  }
}
