/*
 * Builds SignInViewModel instances for Dagger from ten dependencies spanning an Android Context,
 * sign-in backends and a Google sign-in wrapper, the user repository and entity-sync services and
 * stores. create stores one provider per dependency without resolving any, get resolves all ten
 * and forwards them to newInstance, and newInstance calls the view model constructor. Arguments
 * travel by position through get, newInstance and the constructor, so a change to the
 * constructor's parameters must be mirrored in the fields, both static methods and get.
 */
package com.zenvavio.quran.scene.signin;

import android.content.Context;

import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao;
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository;
import com.zenvavio.quran.module.entitysync.service.OnSignInHandlerService;
import com.zenvavio.quran.module.entitysync.service.PullEntityRevisionsService;
import com.zenvavio.quran.module.entitysync.service.PushEntityRevisionsService;
import com.zenvavio.quran.module.kodeauth.backend.KodeAuthBackend;
import com.zenvavio.quran.module.signin.backend.AuthBackend;
import com.zenvavio.quran.module.signin.service.GoogleSignInActivityWrapper;
import com.zenvavio.quran.module.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * The Context is resolved from the graph like every other dependency; which Context is bound is
   * decided outside this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInActivityWrapper> googleSignInActivityWrapperProvider;

  private final Provider<KodeAuthBackend> kodeAuthBackendProvider;

  private final Provider<AuthBackend> authBackendProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OnSignInHandlerService> onSignInHandlerServiceProvider;

  private final Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider;

  private final Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider;

  private final Provider<RevisionNumberRepository> revisionNumberRepositoryProvider;

  private final Provider<LocalEntityRevisionDao> localEntityRevisionDaoProvider;

  /**
   * Private, so create is the only way to obtain a factory; the ten providers are kept as given
   * and not called here.
   */
  private SignInViewModel_Factory(Provider<Context> contextProvider,
      Provider<GoogleSignInActivityWrapper> googleSignInActivityWrapperProvider,
      Provider<KodeAuthBackend> kodeAuthBackendProvider, Provider<AuthBackend> authBackendProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnSignInHandlerService> onSignInHandlerServiceProvider,
      Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider,
      Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider,
      Provider<RevisionNumberRepository> revisionNumberRepositoryProvider,
      Provider<LocalEntityRevisionDao> localEntityRevisionDaoProvider) {
    this.contextProvider = contextProvider;
    this.googleSignInActivityWrapperProvider = googleSignInActivityWrapperProvider;
    this.kodeAuthBackendProvider = kodeAuthBackendProvider;
    this.authBackendProvider = authBackendProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.onSignInHandlerServiceProvider = onSignInHandlerServiceProvider;
    this.pullEntityRevisionsServiceProvider = pullEntityRevisionsServiceProvider;
    this.pushEntityRevisionsServiceProvider = pushEntityRevisionsServiceProvider;
    this.revisionNumberRepositoryProvider = revisionNumberRepositoryProvider;
    this.localEntityRevisionDaoProvider = localEntityRevisionDaoProvider;
  }

  @Override
  public SignInViewModel get() {
    // Calls every provider on each get, left to right in parameter order, and builds a new view
    // model each time; a provider that throws stops construction before newInstance runs.
    return newInstance(contextProvider.get(), googleSignInActivityWrapperProvider.get(), kodeAuthBackendProvider.get(), authBackendProvider.get(), userRepositoryProvider.get(), onSignInHandlerServiceProvider.get(), pullEntityRevisionsServiceProvider.get(), pushEntityRevisionsServiceProvider.get(), revisionNumberRepositoryProvider.get(), localEntityRevisionDaoProvider.get());
  }

  /**
   * Returns a factory holding the providers; nothing is resolved until get is called.
   */
  public static SignInViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GoogleSignInActivityWrapper> googleSignInActivityWrapperProvider,
      Provider<KodeAuthBackend> kodeAuthBackendProvider, Provider<AuthBackend> authBackendProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OnSignInHandlerService> onSignInHandlerServiceProvider,
      Provider<PullEntityRevisionsService> pullEntityRevisionsServiceProvider,
      Provider<PushEntityRevisionsService> pushEntityRevisionsServiceProvider,
      Provider<RevisionNumberRepository> revisionNumberRepositoryProvider,
      Provider<LocalEntityRevisionDao> localEntityRevisionDaoProvider) {
    return new SignInViewModel_Factory(contextProvider, googleSignInActivityWrapperProvider, kodeAuthBackendProvider, authBackendProvider, userRepositoryProvider, onSignInHandlerServiceProvider, pullEntityRevisionsServiceProvider, pushEntityRevisionsServiceProvider, revisionNumberRepositoryProvider, localEntityRevisionDaoProvider);
  }

  /**
   * Static, so it can be called without a factory when all ten dependencies are already at hand;
   * it adds no checks, so nulls reach the constructor as passed.
   */
  public static SignInViewModel newInstance(Context context,
      GoogleSignInActivityWrapper googleSignInActivityWrapper, KodeAuthBackend kodeAuthBackend,
      AuthBackend authBackend, UserRepository userRepository,
      OnSignInHandlerService onSignInHandlerService,
      PullEntityRevisionsService pullEntityRevisionsService,
      PushEntityRevisionsService pushEntityRevisionsService,
      RevisionNumberRepository revisionNumberRepository,
      LocalEntityRevisionDao localEntityRevisionDao) {
    // Passes the arguments in the same order they arrive.
    return new SignInViewModel(context, googleSignInActivityWrapper, kodeAuthBackend, authBackend, userRepository, onSignInHandlerService, pullEntityRevisionsService, pushEntityRevisionsService, revisionNumberRepository, localEntityRevisionDao);
  }
}
