/*
 * Wires the application's object graph for Hilt as a tree of components: a singleton component
 * built from the application context, activity-retained and service components created from it,
 * activity components under the retained one, and view-model, fragment, view and
 * view-with-fragment components under the activity. Each child keeps references to its ancestors
 * and reaches shared objects through the singleton's provider fields. Every other dependency is
 * assembled afresh on each call by small factory methods. Providers wrapped in DoubleCheck create
 * their object on the first request and reuse it after that, and the id handed to each
 * SwitchingProvider selects the constructor it runs. A caller must build the singleton first
 * through builder(), applicationContextModule(...) and build(), then descend through the returned
 * builders, each of which rejects a null argument or a missing required value.
 */
package com.zenvavio.quran.kotlin;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenvavio.quran.db.AppDatabase;
import com.zenvavio.quran.di.AppModule_Companion_ProvideAppDatabaseFactory;
import com.zenvavio.quran.di.AppModule_Companion_ProvideBackendRetrofitFactory;
import com.zenvavio.quran.di.AppModule_Companion_ProvideKodeAuthRetrofitFactory;
import com.zenvavio.quran.di.AppModule_Companion_ProvideMoshiFactory;
import com.zenvavio.quran.module.bookmark.BookmarkModule_Companion_ProvideBookmarkBackendFactory;
import com.zenvavio.quran.module.bookmark.BookmarkModule_Companion_ProvideBookmarkDaoFactory;
import com.zenvavio.quran.module.bookmark.BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory;
import com.zenvavio.quran.module.bookmark.BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory;
import com.zenvavio.quran.module.bookmark.BookmarkModule_Companion_ProvideLastReadBackendFactory;
import com.zenvavio.quran.module.bookmark.BookmarkModule_Companion_ProvideLastReadDaoFactory;
import com.zenvavio.quran.module.bookmark.backend.BookmarkBackend;
import com.zenvavio.quran.module.bookmark.backend.BookmarkFolderBackend;
import com.zenvavio.quran.module.bookmark.backend.LastReadBackend;
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao;
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao;
import com.zenvavio.quran.module.bookmark.repository.LastReadDao;
import com.zenvavio.quran.module.bookmark.service.impl.BookmarkFolderServiceImpl;
import com.zenvavio.quran.module.bookmark.service.impl.BookmarkServiceImpl;
import com.zenvavio.quran.module.bookmark.service.impl.LastReadServiceImpl;
import com.zenvavio.quran.module.datamigration.SembastMigrator;
import com.zenvavio.quran.module.donation.DonationBillingRepository;
import com.zenvavio.quran.module.donation.DonationModule_ProvideDonationBackendFactory;
import com.zenvavio.quran.module.donation.DonationPromptChecker;
import com.zenvavio.quran.module.donation.DonationPromptRepository;
import com.zenvavio.quran.module.donation.backend.DonationBackend;
import com.zenvavio.quran.module.entitysync.EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory;
import com.zenvavio.quran.module.entitysync.EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory;
import com.zenvavio.quran.module.entitysync.backend.EntityRevisionBackend;
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao;
import com.zenvavio.quran.module.entitysync.repository.impl.RevisionNumberRepositoryImpl;
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService;
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService_MembersInjector;
import com.zenvavio.quran.module.entitysync.service.impl.OnSignInHandlerServiceImpl;
import com.zenvavio.quran.module.entitysync.service.impl.PullEntityRevisionsServiceImpl;
import com.zenvavio.quran.module.entitysync.service.impl.PushEntityRevisionsServiceImpl;
import com.zenvavio.quran.module.kodeauth.KodeAuthModule_Companion_ProvideKodeAuthBackendFactory;
import com.zenvavio.quran.module.kodeauth.backend.AccessTokenRefresher;
import com.zenvavio.quran.module.kodeauth.backend.KodeAuthBackend;
import com.zenvavio.quran.module.murattal.MurattalModule_Companion_ProvideDownloadedRecitationDaoFactory;
import com.zenvavio.quran.module.murattal.MurattalModule_Companion_ProvideRecitationBackendFactory;
import com.zenvavio.quran.module.murattal.MurattalModule_Companion_ProvideReciterDaoFactory;
import com.zenvavio.quran.module.murattal.backend.RecitationBackend;
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao;
import com.zenvavio.quran.module.murattal.dao.ReciterDao;
import com.zenvavio.quran.module.murattal.repository.impl.MurattalRulesRepositoryImpl;
import com.zenvavio.quran.module.murattal.repository.impl.PlayAllRuleRepositoryImpl;
import com.zenvavio.quran.module.murattal.repository.impl.PlayCurrentSuratRuleRepositoryImpl;
import com.zenvavio.quran.module.murattal.repository.impl.PlaySpecificAyatRuleRepositoryImpl;
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService;
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService_MembersInjector;
import com.zenvavio.quran.module.murattal.service.impl.MurattalDownloadServiceImpl;
import com.zenvavio.quran.module.murattal.service.impl.MurattalFileManagerImpl;
import com.zenvavio.quran.module.murattal.service.impl.PlayMurattalServiceImpl;
import com.zenvavio.quran.module.murattal.service.impl.ReciterManagerImpl;
import com.zenvavio.quran.module.quran.repository.impl.AyatRepositoryImpl;
import com.zenvavio.quran.module.quran.repository.impl.JuzRepositoryImpl;
import com.zenvavio.quran.module.quran.repository.impl.SuratRepositoryImpl;
import com.zenvavio.quran.module.quran.repository.impl.WordByWordRepositoryImpl;
import com.zenvavio.quran.module.quran.service.impl.AyatServiceImpl;
import com.zenvavio.quran.module.quran.service.impl.QuranUtilsImpl;
import com.zenvavio.quran.module.setting.repository.impl.GeneralDataRepositoryImpl;
import com.zenvavio.quran.module.setting.repository.impl.SettingsRepositoryImpl;
import com.zenvavio.quran.module.setting.service.impl.LocaleInitServiceImpl;
import com.zenvavio.quran.module.signin.SignInModule_Companion_ProvidesAuthBackendFactory;
import com.zenvavio.quran.module.signin.backend.AuthBackend;
import com.zenvavio.quran.module.signin.service.impl.GoogleSignInActivityWrapperImpl;
import com.zenvavio.quran.module.smartgoto.SmartGoToServiceImpl;
import com.zenvavio.quran.module.stats.service.impl.UsageCounterServiceImpl;
import com.zenvavio.quran.module.theme.ThemeManager;
import com.zenvavio.quran.module.user.repository.impl.UserRepositoryImpl;
import com.zenvavio.quran.scene.donation.DonationBottomSheet;
import com.zenvavio.quran.scene.donation.DonationBottomSheet_MembersInjector;
import com.zenvavio.quran.scene.donation.DonationViewModel;
import com.zenvavio.quran.scene.donation.DonationViewModel_HiltModules;
import com.zenvavio.quran.scene.donation.DonationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.donation.DonationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.home.HomeActivity;
import com.zenvavio.quran.scene.home.HomeActivity_MembersInjector;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListFragment;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel_HiltModules;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListBottomSheet;
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel;
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel_HiltModules;
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderBottomSheet;
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel;
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel_HiltModules;
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.home.juzlist.JuzListFragment;
import com.zenvavio.quran.scene.home.juzlist.JuzListViewModel;
import com.zenvavio.quran.scene.home.juzlist.JuzListViewModel_HiltModules;
import com.zenvavio.quran.scene.home.juzlist.JuzListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.home.juzlist.JuzListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.home.suratlist.SuratListFragment;
import com.zenvavio.quran.scene.home.suratlist.SuratListViewModel;
import com.zenvavio.quran.scene.home.suratlist.SuratListViewModel_HiltModules;
import com.zenvavio.quran.scene.home.suratlist.SuratListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.home.suratlist.SuratListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkBottomSheet;
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel;
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderBottomSheet;
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel;
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationBottomSheet;
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationViewModel;
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterBottomSheet;
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterViewModel;
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeBottomSheet;
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeViewModel;
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkBottomSheet;
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkViewModel;
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatFetcherFactory;
import com.zenvavio.quran.scene.readjuz.JuzListFetcher;
import com.zenvavio.quran.scene.readjuz.ReadJuzActivity;
import com.zenvavio.quran.scene.readjuz.ReadJuzActivity_MembersInjector;
import com.zenvavio.quran.scene.readjuz.ReadJuzViewModel;
import com.zenvavio.quran.scene.readjuz.ReadJuzViewModel_HiltModules;
import com.zenvavio.quran.scene.readjuz.ReadJuzViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readjuz.ReadJuzViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzFragment;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel_HiltModules;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratFragment;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel_HiltModules;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity;
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity_MembersInjector;
import com.zenvavio.quran.scene.readsurat.ReadSuratViewModel;
import com.zenvavio.quran.scene.readsurat.ReadSuratViewModel_HiltModules;
import com.zenvavio.quran.scene.readsurat.ReadSuratViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.readsurat.ReadSuratViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.readsurat.SuratListFetcher;
import com.zenvavio.quran.scene.search.SearchActivity;
import com.zenvavio.quran.scene.search.SearchActivityFragment;
import com.zenvavio.quran.scene.search.SearchViewModel;
import com.zenvavio.quran.scene.search.SearchViewModel_HiltModules;
import com.zenvavio.quran.scene.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.setting.SettingsActivity;
import com.zenvavio.quran.scene.setting.SettingsFragment;
import com.zenvavio.quran.scene.setting.SettingsFragment_MembersInjector;
import com.zenvavio.quran.scene.signin.SignInActivity;
import com.zenvavio.quran.scene.signin.SignInFragment;
import com.zenvavio.quran.scene.signin.SignInViewModel;
import com.zenvavio.quran.scene.signin.SignInViewModel_HiltModules;
import com.zenvavio.quran.scene.signin.SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.signin.SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.smartgoto.SmartGoToActivity;
import com.zenvavio.quran.scene.smartgoto.SmartGoToBSViewModel;
import com.zenvavio.quran.scene.smartgoto.SmartGoToBSViewModel_HiltModules;
import com.zenvavio.quran.scene.smartgoto.SmartGoToBSViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.smartgoto.SmartGoToBSViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenvavio.quran.scene.smartgoto.SmartGoToBottomSheet;
import com.zenvavio.quran.scene.smartgoto.SmartGoToFragment;
import com.zenvavio.quran.scene.smartgoto.SmartGoToViewModel;
import com.zenvavio.quran.scene.smartgoto.SmartGoToViewModel_HiltModules;
import com.zenvavio.quran.scene.smartgoto.SmartGoToViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenvavio.quran.scene.smartgoto.SmartGoToViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.Authenticator;

import retrofit2.Retrofit;

/**
 * Unchecked, raw-type and cast warnings are silenced because every SwitchingProvider casts its
 * result to T and several typed providers are cast through the raw Provider type when they are
 * rebound or placed in maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerQuranApplication_HiltComponents_SingletonC {
  // The private, empty constructor means the outer class is never instantiated; it only holds
  // builder() and the nested component and builder classes.
  private DaggerQuranApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call, so two calls can produce two unrelated singleton graphs
  // with separate caches.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required input of the root component, the ApplicationContextModule, which
  // SingletonCImpl keeps and reads whenever any component needs the application Context.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on a null module, so a rejected call leaves any
      // previously stored module in place.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule(...) was never called. Calling
     * build() twice yields two independent graphs whose DoubleCheck caches are not shared, so the
     * application has to keep and reuse the one instance it builds.
     */
    public QuranApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Root component. It holds the scoped providers that every descendant reads through its
  // singletonCImpl reference, plus unscoped factory methods that return a new object on each call.
  private static final class SingletonCImpl extends QuranApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to SwitchingProvider and to the child builders so they can reach this
     * component's fields and factory methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields are package-visible so descendant components can call get() on them
     * directly. They are assigned once in initialize() and, apart from
     * accessTokenRefresherProvider, each caches its object for the life of this component.
     */
    Provider<ThemeManager> themeManagerProvider;

    /**
     * Cached repository; DonationPromptChecker reads it from here, so every checker consumer
     * shares it.
     */
    Provider<DonationPromptRepository> donationPromptRepositoryProvider;

    /**
     * Cached checker, shared by HomeActivity and DonationBottomSheet.
     */
    Provider<DonationPromptChecker> donationPromptCheckerProvider;

    /**
     * Cached auth backend. Case 4 builds it on the Moshi-only Retrofit, and both
     * AccessTokenRefresher (case 3) and SignInViewModel (view-model case 16) read it from this
     * field.
     */
    Provider<KodeAuthBackend> provideKodeAuthBackendProvider;

    /**
     * Not wrapped in DoubleCheck, so each direct get() on this field would construct a new
     * AccessTokenRefresher; the refresher is cached only through bindAuthenticatorProvider.
     */
    Provider<AccessTokenRefresher> accessTokenRefresherProvider;

    /**
     * Cached Authenticator binding layered on accessTokenRefresherProvider: the first get() builds
     * one AccessTokenRefresher and every later get() returns that same object.
     */
    Provider<Authenticator> bindAuthenticatorProvider;

    /**
     * Cached billing repository; constructing it is the only path that calls donationBackend().
     */
    Provider<DonationBillingRepository> donationBillingRepositoryProvider;

    /**
     * The module is stored before initialize() runs. SwitchingProvider reads
     * applicationContextModule only inside get(), but every provider field must be assigned before
     * build() hands the component out.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped: each call wraps the application Context in a new SettingsRepositoryImpl. For
     * example, one injection of QuranApplication creates two of them, one inside
     * localeInitServiceImpl() and one passed directly.
     */
    SettingsRepositoryImpl settingsRepositoryImpl() {
      return new SettingsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a LocaleInitServiceImpl around its own SettingsRepositoryImpl, obtained from a
     * separate call to settingsRepositoryImpl().
     */
    LocaleInitServiceImpl localeInitServiceImpl() {
      return new LocaleInitServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), settingsRepositoryImpl());
    }

    /**
     * Unscoped. The cached DonationPromptChecker keeps the instance it received when it was
     * created, while QuranApplication and SuratListViewModel each receive another one.
     */
    UsageCounterServiceImpl usageCounterServiceImpl() {
      return new UsageCounterServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: every caller receives its own UserRepositoryImpl over the application Context,
     * including each namedRetrofit() build and each AccessTokenRefresher.
     */
    UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The database is not cached in this component. Every DAO factory method in every component
     * comes back here, and this calls the module's provideAppDatabase with the application
     * Context, so whether callers see one database object depends on that module function.
     */
    AppDatabase appDatabase() {
      return AppModule_Companion_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Retrofit for the auth service, built only from Moshi and with no Authenticator. That lets
     * AccessTokenRefresher depend on it without looping back through namedRetrofit(). Its only
     * caller is case 4, whose result is cached, so it runs once per graph.
     */
    Retrofit namedRetrofit2() {
      return AppModule_Companion_ProvideKodeAuthRetrofitFactory.provideKodeAuthRetrofit(AppModule_Companion_ProvideMoshiFactory.provideMoshi());
    }

    /**
     * Retrofit for the main backend, rebuilt on every call with a fresh UserRepositoryImpl and the
     * shared Authenticator. The first call runs the chain bindAuthenticatorProvider, case 3
     * (AccessTokenRefresher), case 4 (KodeAuthBackend), then namedRetrofit2(); later calls reuse
     * the cached Authenticator.
     */
    Retrofit namedRetrofit() {
      return AppModule_Companion_ProvideBackendRetrofitFactory.provideBackendRetrofit(userRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindAuthenticatorProvider.get(), AppModule_Companion_ProvideMoshiFactory.provideMoshi());
    }

    /**
     * Its only caller is case 5, inside the cached DonationBillingRepository, so one
     * DonationBackend and one backend Retrofit are made for it per graph.
     */
    DonationBackend donationBackend() {
      return DonationModule_ProvideDonationBackendFactory.provideDonationBackend(namedRetrofit());
    }

    /**
     * Unscoped; ReadSingleJuzViewModel, ReadSingleSuratViewModel and SuratListViewModel each
     * receive their own instance.
     */
    GeneralDataRepositoryImpl generalDataRepositoryImpl() {
      return new GeneralDataRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assigns every provider field. Each SwitchingProvider reads its sibling fields only inside
     * get(), so the order of these assignments does not affect results, but none of the fields may
     * be read before this method returns. The ids 0 to 5 must match the cases in
     * SwitchingProvider.get().
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck keeps the first object the inner provider returns and hands back that object
      // on every later get(), locking so that concurrent first calls still produce a single
      // instance.
      this.themeManagerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeManager>(singletonCImpl, 0));
      this.donationPromptRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DonationPromptRepository>(singletonCImpl, 2));
      // Id 1 builds DonationPromptChecker from the cached DonationPromptRepository (id 2) and a
      // fresh UsageCounterServiceImpl.
      this.donationPromptCheckerProvider = DoubleCheck.provider(new SwitchingProvider<DonationPromptChecker>(singletonCImpl, 1));
      this.provideKodeAuthBackendProvider = DoubleCheck.provider(new SwitchingProvider<KodeAuthBackend>(singletonCImpl, 4));
      this.accessTokenRefresherProvider = new SwitchingProvider<AccessTokenRefresher>(singletonCImpl, 3);
      // The raw cast lets the AccessTokenRefresher provider serve as the Authenticator provider.
      // Wrapping it in DoubleCheck here makes the Authenticator one shared object even though
      // accessTokenRefresherProvider itself is unscoped.
      this.bindAuthenticatorProvider = DoubleCheck.provider((Provider) this.accessTokenRefresherProvider);
      this.donationBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DonationBillingRepository>(singletonCImpl, 5));
    }

    /**
     * Called with the application instance to fill its injected members; the work is done in
     * injectQuranApplication2.
     */
    @Override
    public void injectQuranApplication(QuranApplication quranApplication) {
      injectQuranApplication2(quranApplication);
    }

    /**
     * No bindings contribute to this set, so an empty immutable set is returned.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder bound to this singleton; the caller must supply a
     * SavedStateHandleHolder before calling build() on it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder for a service-level component; it needs the Service before
     * build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets five members in order. Only the ThemeManager comes from a cache; the locale service,
     * usage counter, user repository and settings repository are new objects, and the locale
     * service holds a different SettingsRepositoryImpl from the one injected directly.
     */
    private QuranApplication injectQuranApplication2(QuranApplication instance) {
      QuranApplication_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
      QuranApplication_MembersInjector.injectLocaleInitService(instance, localeInitServiceImpl());
      QuranApplication_MembersInjector.injectUsageCounterService(instance, usageCounterServiceImpl());
      QuranApplication_MembersInjector.injectUserRepository(instance, userRepositoryImpl());
      QuranApplication_MembersInjector.injectSettingsRepository(instance, settingsRepositoryImpl());
      return instance;
    }

    /**
     * One Provider class serves all singleton bindings: the id chosen in initialize() decides
     * which object get() constructs. It keeps no cache of its own, so caching comes only from the
     * DoubleCheck wrapped around it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids outside 0 to 5 reach the default branch and throw AssertionError, so each case needs
        // a matching assignment in initialize() and the reverse.
        switch (id) {
          case 0: // com.zenvavio.quran.module.theme.ThemeManager
          return (T) new ThemeManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.zenvavio.quran.module.donation.DonationPromptChecker
          // Reads the repository through its cached provider rather than constructing one, so the
          // checker's repository is the same object as any other consumer of
          // donationPromptRepositoryProvider.
          return (T) new DonationPromptChecker(singletonCImpl.donationPromptRepositoryProvider.get(), singletonCImpl.usageCounterServiceImpl());

          case 2: // com.zenvavio.quran.module.donation.DonationPromptRepository
          return (T) new DonationPromptRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.zenvavio.quran.module.kodeauth.backend.AccessTokenRefresher
          // Pulls the cached KodeAuthBackend, so the refresher talks through the single Moshi-only
          // auth Retrofit, while its UserRepositoryImpl is a new instance.
          return (T) new AccessTokenRefresher(singletonCImpl.provideKodeAuthBackendProvider.get(), singletonCImpl.userRepositoryImpl());

          case 4: // com.zenvavio.quran.module.kodeauth.backend.KodeAuthBackend
          return (T) KodeAuthModule_Companion_ProvideKodeAuthBackendFactory.provideKodeAuthBackend(singletonCImpl.namedRetrofit2());

          case 5: // com.zenvavio.quran.module.donation.DonationBillingRepository
          // Runs once, under the DoubleCheck of donationBillingRepositoryProvider; the Context, a
          // new DonationBackend and a new UserRepositoryImpl are fixed in the repository from then
          // on.
          return (T) new DonationBillingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.donationBackend(), singletonCImpl.userRepositoryImpl());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the activity-retained component. The singleton reference is fixed when
  // retainedComponentBuilder() creates it; savedStateHandleHolder must be set before build().
  private static final class ActivityRetainedCBuilder implements QuranApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // A null holder throws NullPointerException here rather than failing later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
      return this;
    }

    @Override
    public QuranApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Component kept across configuration changes of an activity. Its only own binding is the cached
  // ActivityRetainedLifecycle; the activity components built from it share the singleton and this
  // retained component.
  private static final class ActivityRetainedCImpl extends QuranApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Cached per retained component: the first getActivityRetainedLifecycle() call creates the
      // lifecycle through case 0, and later calls return that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new ActivityCBuilder on each call, carrying both the singleton and this retained
     * component so the activity component can reach either.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatching provider for this component's bindings; only id 0 is defined, and any other id
     * throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for a per-activity component. The Activity must be non-null and supplied before
  // build(), which otherwise throws IllegalStateException.
  private static final class ActivityCBuilder implements QuranApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public QuranApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Per-activity component. It sets members on the three activities that have any, supplies the
  // ViewModel factory pieces, and hands out builders for fragment and view components.
  private static final class ActivityCImpl extends QuranApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * HomeActivity, ReadJuzActivity and ReadSuratActivity delegate to private inject methods
     * below; the other four activity inject methods have empty bodies, so those activities receive
     * nothing here.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectReadJuzActivity(ReadJuzActivity readJuzActivity) {
      injectReadJuzActivity2(readJuzActivity);
    }

    @Override
    public void injectReadSuratActivity(ReadSuratActivity readSuratActivity) {
      injectReadSuratActivity2(readSuratActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
    }

    @Override
    public void injectSmartGoToActivity(SmartGoToActivity smartGoToActivity) {
    }

    /**
     * Builds a new factory object on each call from the ViewModel keys and a new
     * ViewModelCBuilder. That builder is tied to the retained component, so view models created
     * through it see the singleton and retained components but not this activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists which ViewModel classes Hilt provides: twenty entries keyed by class names, each
     * valued by its KeyModule. LazyClassKeyMap looks up a Class by its name. ImmutableMap.build()
     * throws IllegalArgumentException on a repeated key, so each class may appear only once. The
     * size hint of 20 matches the entry count, and the classes appear in the same order as in
     * getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(20).put(AddBookmarkFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddBookmarkFolderViewModel_HiltModules.KeyModule.provide()).put(AddBookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddBookmarkViewModel_HiltModules.KeyModule.provide()).put(AyahTranslationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AyahTranslationViewModel_HiltModules.KeyModule.provide()).put(BookmarkFolderListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BookmarkFolderListViewModel_HiltModules.KeyModule.provide()).put(BookmarkListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BookmarkListViewModel_HiltModules.KeyModule.provide()).put(ChooseReciterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChooseReciterViewModel_HiltModules.KeyModule.provide()).put(DisplayModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DisplayModeViewModel_HiltModules.KeyModule.provide()).put(DonationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DonationViewModel_HiltModules.KeyModule.provide()).put(EditBookmarkFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditBookmarkFolderViewModel_HiltModules.KeyModule.provide()).put(EditBookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditBookmarkViewModel_HiltModules.KeyModule.provide()).put(JuzListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, JuzListViewModel_HiltModules.KeyModule.provide()).put(ReadJuzViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReadJuzViewModel_HiltModules.KeyModule.provide()).put(ReadSingleJuzViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReadSingleJuzViewModel_HiltModules.KeyModule.provide()).put(ReadSingleSuratViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReadSingleSuratViewModel_HiltModules.KeyModule.provide()).put(ReadSuratViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReadSuratViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignInViewModel_HiltModules.KeyModule.provide()).put(SmartGoToBSViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmartGoToBSViewModel_HiltModules.KeyModule.provide()).put(SmartGoToViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmartGoToViewModel_HiltModules.KeyModule.provide()).put(SuratListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SuratListViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new ViewModelCBuilder per call; like the factory above, it holds no reference to
     * this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment builders receive all three ancestors so fragment components can delegate back to
     * this activity component, as FragmentCImpl.getHiltInternalFactoryFactory does.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The user repository is a new instance per injection, while the DonationPromptChecker comes
     * from the singleton cache and is the same object DonationBottomSheet receives.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      HomeActivity_MembersInjector.injectDonationPromptChecker(instance, singletonCImpl.donationPromptCheckerProvider.get());
      return instance;
    }

    /**
     * Only the user repository is set, and each ReadJuzActivity gets its own UserRepositoryImpl.
     */
    private ReadJuzActivity injectReadJuzActivity2(ReadJuzActivity instance) {
      ReadJuzActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      return instance;
    }

    private ReadSuratActivity injectReadSuratActivity2(ReadSuratActivity instance) {
      ReadSuratActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      return instance;
    }
  }

  // Builder for the per-ViewModel component. Both savedStateHandle(...) and
  // viewModelLifecycle(...) are required. build() checks them in that order, so with both missing
  // the IllegalStateException names SavedStateHandle.
  private static final class ViewModelCBuilder implements QuranApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public QuranApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle becomes viewModelCImpl.savedStateHandle, which cases 12 and 13 pass to their
      // ViewModels.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a per-fragment component; the Fragment is required before build().
  private static final class FragmentCBuilder implements QuranApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public QuranApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a view component under an activity; the View is required before build().
  private static final class ViewCBuilder implements QuranApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public QuranApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // View component with no bindings of its own; it only keeps its three ancestor references.
  private static final class ViewCImpl extends QuranApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-ViewModel component. It keeps the SavedStateHandle and one unscoped provider per ViewModel
  // class. Every dependency method here creates a new object on each call, so two ViewModels built
  // from one component share none of the objects made here, only singleton-cached ones.
  private static final class ViewModelCImpl extends QuranApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The same object given to the builder; only cases 12 and 13 read it.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Twenty provider fields, one per ViewModel class. None is wrapped in DoubleCheck, so each
     * get() constructs a new ViewModel.
     */
    Provider<AddBookmarkFolderViewModel> addBookmarkFolderViewModelProvider;

    Provider<AddBookmarkViewModel> addBookmarkViewModelProvider;

    Provider<AyahTranslationViewModel> ayahTranslationViewModelProvider;

    Provider<BookmarkFolderListViewModel> bookmarkFolderListViewModelProvider;

    Provider<BookmarkListViewModel> bookmarkListViewModelProvider;

    Provider<ChooseReciterViewModel> chooseReciterViewModelProvider;

    Provider<DisplayModeViewModel> displayModeViewModelProvider;

    Provider<DonationViewModel> donationViewModelProvider;

    Provider<EditBookmarkFolderViewModel> editBookmarkFolderViewModelProvider;

    Provider<EditBookmarkViewModel> editBookmarkViewModelProvider;

    Provider<JuzListViewModel> juzListViewModelProvider;

    Provider<ReadJuzViewModel> readJuzViewModelProvider;

    Provider<ReadSingleJuzViewModel> readSingleJuzViewModelProvider;

    Provider<ReadSingleSuratViewModel> readSingleSuratViewModelProvider;

    Provider<ReadSuratViewModel> readSuratViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SignInViewModel> signInViewModelProvider;

    Provider<SmartGoToBSViewModel> smartGoToBSViewModelProvider;

    Provider<SmartGoToViewModel> smartGoToViewModelProvider;

    Provider<SuratListViewModel> suratListViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each DAO factory makes a fresh singletonCImpl.appDatabase() call, so any caching of the
     * database or its DAOs happens in the module functions rather than in this component.
     */
    BookmarkFolderDao bookmarkFolderDao() {
      return BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory.provideBookmarkFolderDao(singletonCImpl.appDatabase());
    }

    LocalEntityRevisionDao localEntityRevisionDao() {
      return EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory.provideLocalEntityRevisionDao(singletonCImpl.appDatabase());
    }

    /**
     * The folder service receives its own new DAOs and UserRepositoryImpl, plus a database object
     * from a separate appDatabase() call than the ones behind those DAOs.
     */
    BookmarkFolderServiceImpl bookmarkFolderServiceImpl() {
      return new BookmarkFolderServiceImpl(singletonCImpl.appDatabase(), bookmarkFolderDao(), localEntityRevisionDao(), singletonCImpl.userRepositoryImpl(), AppModule_Companion_ProvideMoshiFactory.provideMoshi());
    }

    BookmarkDao bookmarkDao() {
      return BookmarkModule_Companion_ProvideBookmarkDaoFactory.provideBookmarkDao(singletonCImpl.appDatabase());
    }

    /**
     * Built like the folder service but over BookmarkDao. BookmarkListViewModel (case 4) receives
     * both services, each with its own LocalEntityRevisionDao.
     */
    BookmarkServiceImpl bookmarkServiceImpl() {
      return new BookmarkServiceImpl(singletonCImpl.appDatabase(), bookmarkDao(), localEntityRevisionDao(), singletonCImpl.userRepositoryImpl(), AppModule_Companion_ProvideMoshiFactory.provideMoshi());
    }

    AyatRepositoryImpl ayatRepositoryImpl() {
      return new AyatRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    ReciterDao reciterDao() {
      return MurattalModule_Companion_ProvideReciterDaoFactory.provideReciterDao(singletonCImpl.appDatabase());
    }

    /**
     * When case 5 runs, the ReciterManagerImpl and the ChooseReciterViewModel get separate
     * ReciterDao instances, since reciterDao() is called once here and once there.
     */
    ReciterManagerImpl reciterManagerImpl() {
      return new ReciterManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), reciterDao());
    }

    JuzRepositoryImpl juzRepositoryImpl() {
      return new JuzRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    SuratRepositoryImpl suratRepositoryImpl() {
      return new SuratRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PlayAllRuleRepositoryImpl playAllRuleRepositoryImpl() {
      return new PlayAllRuleRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PlayCurrentSuratRuleRepositoryImpl playCurrentSuratRuleRepositoryImpl() {
      return new PlayCurrentSuratRuleRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PlaySpecificAyatRuleRepositoryImpl playSpecificAyatRuleRepositoryImpl() {
      return new PlaySpecificAyatRuleRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Creates its own three rule repositories and SuratRepositoryImpl. ReadJuzViewModel and
     * ReadSuratViewModel also receive the three rule repositories directly, so each holds two
     * instances of every rule repository.
     */
    MurattalRulesRepositoryImpl murattalRulesRepositoryImpl() {
      return new MurattalRulesRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), playAllRuleRepositoryImpl(), playCurrentSuratRuleRepositoryImpl(), playSpecificAyatRuleRepositoryImpl(), suratRepositoryImpl());
    }

    /**
     * Wraps a new JuzRepositoryImpl, so ReadJuzViewModel sees two JuzRepositoryImpl objects: this
     * one and the one passed to it directly.
     */
    JuzListFetcher juzListFetcher() {
      return new JuzListFetcher(juzRepositoryImpl());
    }

    LastReadDao lastReadDao() {
      return BookmarkModule_Companion_ProvideLastReadDaoFactory.provideLastReadDao(singletonCImpl.appDatabase());
    }

    /**
     * Called by five ViewModel cases and by sembastMigrator(). Each call creates a new
     * LastReadServiceImpl with its own LastReadDao and LocalEntityRevisionDao, costing three
     * appDatabase() calls.
     */
    LastReadServiceImpl lastReadServiceImpl() {
      return new LastReadServiceImpl(singletonCImpl.appDatabase(), lastReadDao(), localEntityRevisionDao(), singletonCImpl.userRepositoryImpl(), AppModule_Companion_ProvideMoshiFactory.provideMoshi());
    }

    /**
     * Creates an AyatRepositoryImpl inside, so a caller that also takes ayatRepositoryImpl() holds
     * a second, separate instance.
     */
    WordByWordRepositoryImpl wordByWordRepositoryImpl() {
      return new WordByWordRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ayatRepositoryImpl());
    }

    /**
     * Makes two AyatRepositoryImpl objects, one direct and one inside wordByWordRepositoryImpl().
     * For ReadSingleSuratViewModel the total is five: two here, one in its own
     * WordByWordRepositoryImpl, one passed directly, and one inside quranUtilsImpl().
     */
    AyatFetcherFactory ayatFetcherFactory() {
      return new AyatFetcherFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ayatRepositoryImpl(), wordByWordRepositoryImpl(), bookmarkDao());
    }

    QuranUtilsImpl quranUtilsImpl() {
      return new QuranUtilsImpl(ayatRepositoryImpl(), suratRepositoryImpl(), juzRepositoryImpl());
    }

    SuratListFetcher suratListFetcher() {
      return new SuratListFetcher(suratRepositoryImpl(), singletonCImpl.settingsRepositoryImpl());
    }

    GoogleSignInActivityWrapperImpl googleSignInActivityWrapperImpl() {
      return new GoogleSignInActivityWrapperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The sign-in backend sits on the main backend Retrofit, which carries the Authenticator, not
     * on the Moshi-only auth Retrofit behind provideKodeAuthBackendProvider.
     */
    AuthBackend authBackend() {
      return SignInModule_Companion_ProvidesAuthBackendFactory.providesAuthBackend(singletonCImpl.namedRetrofit());
    }

    EntityRevisionBackend entityRevisionBackend() {
      return EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory.provideEntityRevisionBackend(singletonCImpl.namedRetrofit());
    }

    LastReadBackend lastReadBackend() {
      return BookmarkModule_Companion_ProvideLastReadBackendFactory.provideLastReadBackend(singletonCImpl.namedRetrofit());
    }

    /**
     * Takes one appDatabase() call directly and four more through its DAOs, plus two backend
     * Retrofit builds through entityRevisionBackend() and lastReadBackend().
     */
    OnSignInHandlerServiceImpl onSignInHandlerServiceImpl() {
      return new OnSignInHandlerServiceImpl(singletonCImpl.appDatabase(), entityRevisionBackend(), AppModule_Companion_ProvideMoshiFactory.provideMoshi(), bookmarkFolderDao(), bookmarkDao(), lastReadDao(), localEntityRevisionDao(), lastReadBackend());
    }

    RevisionNumberRepositoryImpl revisionNumberRepositoryImpl() {
      return new RevisionNumberRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Makes four appDatabase() calls (one direct, three through DAOs) and one Retrofit build. Its
     * RevisionNumberRepositoryImpl is new and separate from the one
     * pushEntityRevisionsServiceImpl() receives.
     */
    PullEntityRevisionsServiceImpl pullEntityRevisionsServiceImpl() {
      return new PullEntityRevisionsServiceImpl(singletonCImpl.appDatabase(), entityRevisionBackend(), revisionNumberRepositoryImpl(), AppModule_Companion_ProvideMoshiFactory.provideMoshi(), bookmarkFolderDao(), bookmarkDao(), lastReadDao());
    }

    BookmarkFolderBackend bookmarkFolderBackend() {
      return BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory.provideBookmarkFolderBackend(singletonCImpl.namedRetrofit());
    }

    BookmarkBackend bookmarkBackend() {
      return BookmarkModule_Companion_ProvideBookmarkBackendFactory.provideBookmarkBackend(singletonCImpl.namedRetrofit());
    }

    /**
     * Makes two appDatabase() calls and three Retrofit builds, one for each backend passed in.
     */
    PushEntityRevisionsServiceImpl pushEntityRevisionsServiceImpl() {
      return new PushEntityRevisionsServiceImpl(singletonCImpl.appDatabase(), localEntityRevisionDao(), bookmarkFolderBackend(), bookmarkBackend(), lastReadBackend(), AppModule_Companion_ProvideMoshiFactory.provideMoshi(), revisionNumberRepositoryImpl());
    }

    SmartGoToServiceImpl smartGoToServiceImpl() {
      return new SmartGoToServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), suratRepositoryImpl(), ayatRepositoryImpl());
    }

    /**
     * Gets its own LastReadServiceImpl and DAOs, distinct from those SuratListViewModel receives
     * directly in case 19.
     */
    SembastMigrator sembastMigrator() {
      return new SembastMigrator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), bookmarkDao(), lastReadServiceImpl(), ayatRepositoryImpl(), bookmarkFolderDao());
    }

    /**
     * Only creates the twenty SwitchingProviders; no ViewModel is built until a provider's get()
     * is called. The id given to each field must equal the case in SwitchingProvider.get() that
     * constructs that class; for example, readSuratViewModelProvider uses 14.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addBookmarkFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addBookmarkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.ayahTranslationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bookmarkFolderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bookmarkListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chooseReciterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.displayModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.donationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editBookmarkFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.editBookmarkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.juzListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.readJuzViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.readSingleJuzViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.readSingleSuratViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.readSuratViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.smartGoToBSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.smartGoToViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.suratListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    /**
     * Maps each ViewModel class name to its provider for Hilt's ViewModel factory. The raw
     * Provider casts widen each typed provider to Provider of ViewModel. The keys come from the
     * BindsModule names, while getViewModelKeys uses the KeyModule names for the same twenty
     * classes.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(20).put(AddBookmarkFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addBookmarkFolderViewModelProvider)).put(AddBookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addBookmarkViewModelProvider)).put(AyahTranslationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ayahTranslationViewModelProvider)).put(BookmarkFolderListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bookmarkFolderListViewModelProvider)).put(BookmarkListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bookmarkListViewModelProvider)).put(ChooseReciterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chooseReciterViewModelProvider)).put(DisplayModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) displayModeViewModelProvider)).put(DonationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) donationViewModelProvider)).put(EditBookmarkFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editBookmarkFolderViewModelProvider)).put(EditBookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editBookmarkViewModelProvider)).put(JuzListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) juzListViewModelProvider)).put(ReadJuzViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) readJuzViewModelProvider)).put(ReadSingleJuzViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) readSingleJuzViewModelProvider)).put(ReadSingleSuratViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) readSingleSuratViewModelProvider)).put(ReadSuratViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) readSuratViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) signInViewModelProvider)).put(SmartGoToBSViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) smartGoToBSViewModelProvider)).put(SmartGoToViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) smartGoToViewModelProvider)).put(SuratListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) suratListViewModelProvider)).build());
    }

    /**
     * No assisted ViewModel factories are bound, so an empty map is returned.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Dispatching provider for the twenty ViewModel bindings. It keeps three component references
     * so each case can mix objects from the singleton (through singletonCImpl) with new objects
     * from viewModelCImpl's factory methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel
          return (T) new AddBookmarkFolderViewModel(viewModelCImpl.bookmarkFolderServiceImpl());

          case 1: // com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel
          // The Context comes from the application module, so this ViewModel gets the application
          // Context rather than an activity.
          return (T) new AddBookmarkViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.bookmarkFolderDao(), viewModelCImpl.bookmarkDao(), viewModelCImpl.bookmarkServiceImpl());

          case 2: // com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationViewModel
          return (T) new AyahTranslationViewModel(viewModelCImpl.ayatRepositoryImpl(), singletonCImpl.settingsRepositoryImpl());

          case 3: // com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel
          return (T) new BookmarkFolderListViewModel(singletonCImpl.settingsRepositoryImpl(), viewModelCImpl.bookmarkFolderDao(), viewModelCImpl.ayatRepositoryImpl());

          case 4: // com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel
          return (T) new BookmarkListViewModel(viewModelCImpl.bookmarkDao(), viewModelCImpl.bookmarkFolderDao(), viewModelCImpl.ayatRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), viewModelCImpl.bookmarkServiceImpl(), viewModelCImpl.bookmarkFolderServiceImpl());

          case 5: // com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterViewModel
          return (T) new ChooseReciterViewModel(viewModelCImpl.reciterManagerImpl(), viewModelCImpl.reciterDao());

          case 6: // com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeViewModel
          return (T) new DisplayModeViewModel(singletonCImpl.settingsRepositoryImpl());

          case 7: // com.zenvavio.quran.scene.donation.DonationViewModel
          // The billing repository is the singleton-cached one, so every DonationViewModel shares
          // the same repository and DonationBackend.
          return (T) new DonationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.donationBillingRepositoryProvider.get());

          case 8: // com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel
          return (T) new EditBookmarkFolderViewModel(viewModelCImpl.bookmarkFolderDao(), viewModelCImpl.bookmarkFolderServiceImpl());

          case 9: // com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkViewModel
          return (T) new EditBookmarkViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.bookmarkFolderDao(), viewModelCImpl.bookmarkServiceImpl(), viewModelCImpl.bookmarkDao());

          case 10: // com.zenvavio.quran.scene.home.juzlist.JuzListViewModel
          return (T) new JuzListViewModel(viewModelCImpl.juzRepositoryImpl());

          case 11: // com.zenvavio.quran.scene.readjuz.ReadJuzViewModel
          // Thirteen arguments in constructor order. Apart from the Context, all are new objects
          // made for this call, including two JuzRepositoryImpl objects and two of each rule
          // repository.
          return (T) new ReadJuzViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.suratRepositoryImpl(), viewModelCImpl.ayatRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), viewModelCImpl.murattalRulesRepositoryImpl(), viewModelCImpl.playAllRuleRepositoryImpl(), viewModelCImpl.playCurrentSuratRuleRepositoryImpl(), viewModelCImpl.playSpecificAyatRuleRepositoryImpl(), viewModelCImpl.juzListFetcher(), viewModelCImpl.juzRepositoryImpl(), viewModelCImpl.reciterManagerImpl(), viewModelCImpl.lastReadServiceImpl(), viewModelCImpl.bookmarkDao());

          case 12: // com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel
          // One of the two cases that receive viewModelCImpl.savedStateHandle; its twelve
          // arguments match case 13 one for one.
          return (T) new ReadSingleJuzViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.ayatFetcherFactory(), singletonCImpl.settingsRepositoryImpl(), viewModelCImpl.wordByWordRepositoryImpl(), viewModelCImpl.ayatRepositoryImpl(), viewModelCImpl.savedStateHandle, viewModelCImpl.bookmarkDao(), viewModelCImpl.lastReadServiceImpl(), viewModelCImpl.juzRepositoryImpl(), viewModelCImpl.quranUtilsImpl(), singletonCImpl.generalDataRepositoryImpl(), singletonCImpl.userRepositoryImpl());

          case 13: // com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel
          // Each construction calls singletonCImpl.appDatabase() five times: once for the
          // fetcher's BookmarkDao, once for the direct BookmarkDao and three times inside
          // lastReadServiceImpl().
          return (T) new ReadSingleSuratViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.ayatFetcherFactory(), singletonCImpl.settingsRepositoryImpl(), viewModelCImpl.wordByWordRepositoryImpl(), viewModelCImpl.ayatRepositoryImpl(), viewModelCImpl.savedStateHandle, viewModelCImpl.bookmarkDao(), viewModelCImpl.lastReadServiceImpl(), viewModelCImpl.juzRepositoryImpl(), viewModelCImpl.quranUtilsImpl(), singletonCImpl.generalDataRepositoryImpl(), singletonCImpl.userRepositoryImpl());

          case 14: // com.zenvavio.quran.scene.readsurat.ReadSuratViewModel
          return (T) new ReadSuratViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.suratRepositoryImpl(), viewModelCImpl.ayatRepositoryImpl(), viewModelCImpl.juzRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), viewModelCImpl.murattalRulesRepositoryImpl(), viewModelCImpl.playAllRuleRepositoryImpl(), viewModelCImpl.playCurrentSuratRuleRepositoryImpl(), viewModelCImpl.playSpecificAyatRuleRepositoryImpl(), viewModelCImpl.suratListFetcher(), viewModelCImpl.reciterManagerImpl(), viewModelCImpl.lastReadServiceImpl(), viewModelCImpl.bookmarkDao());

          case 15: // com.zenvavio.quran.scene.search.SearchViewModel
          return (T) new SearchViewModel(viewModelCImpl.ayatRepositoryImpl(), singletonCImpl.settingsRepositoryImpl());

          case 16: // com.zenvavio.quran.scene.signin.SignInViewModel
          // Traced through, one SignInViewModel triggers seven namedRetrofit() builds (one in
          // authBackend, two in onSignInHandlerServiceImpl, one in pull, three in push) and twelve
          // appDatabase() calls, and it creates three separate RevisionNumberRepositoryImpl
          // objects. Only the KodeAuthBackend comes from the singleton cache.
          return (T) new SignInViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.googleSignInActivityWrapperImpl(), singletonCImpl.provideKodeAuthBackendProvider.get(), viewModelCImpl.authBackend(), singletonCImpl.userRepositoryImpl(), viewModelCImpl.onSignInHandlerServiceImpl(), viewModelCImpl.pullEntityRevisionsServiceImpl(), viewModelCImpl.pushEntityRevisionsServiceImpl(), viewModelCImpl.revisionNumberRepositoryImpl(), viewModelCImpl.localEntityRevisionDao());

          case 17: // com.zenvavio.quran.scene.smartgoto.SmartGoToBSViewModel
          return (T) new SmartGoToBSViewModel(viewModelCImpl.smartGoToServiceImpl(), viewModelCImpl.ayatRepositoryImpl(), viewModelCImpl.juzRepositoryImpl());

          case 18: // com.zenvavio.quran.scene.smartgoto.SmartGoToViewModel
          return (T) new SmartGoToViewModel(viewModelCImpl.smartGoToServiceImpl(), viewModelCImpl.ayatRepositoryImpl(), viewModelCImpl.juzRepositoryImpl());

          case 19: // com.zenvavio.quran.scene.home.suratlist.SuratListViewModel
          // Ten arguments. lastReadServiceImpl() is passed directly while sembastMigrator() builds
          // another, and smartGoToServiceImpl() creates repositories of its own, so the surat and
          // ayat repositories this ViewModel holds are not the ones the migrator or the go-to
          // service use.
          return (T) new SuratListViewModel(viewModelCImpl.suratRepositoryImpl(), viewModelCImpl.ayatRepositoryImpl(), viewModelCImpl.juzRepositoryImpl(), singletonCImpl.settingsRepositoryImpl(), viewModelCImpl.lastReadServiceImpl(), viewModelCImpl.sembastMigrator(), singletonCImpl.generalDataRepositoryImpl(), singletonCImpl.usageCounterServiceImpl(), viewModelCImpl.smartGoToServiceImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Unknown ids throw AssertionError. initialize() hands out only 0 to 19, and each of
          // those has a case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-fragment component. Seventeen of its nineteen inject methods are empty; only
  // DonationBottomSheet and SettingsFragment have members to set. Its factory methods mirror those
  // in ViewModelCImpl and ServiceCImpl and, like them, return a new object on each call.
  private static final class FragmentCImpl extends QuranApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectAddBookmarkBottomSheet(AddBookmarkBottomSheet addBookmarkBottomSheet) {
    }

    @Override
    public void injectAddBookmarkFolderBottomSheet(
        AddBookmarkFolderBottomSheet addBookmarkFolderBottomSheet) {
    }

    @Override
    public void injectAyahTranslationBottomSheet(
        AyahTranslationBottomSheet ayahTranslationBottomSheet) {
    }

    /**
     * Delegates to injectDonationBottomSheet2, which sets the singleton-cached
     * DonationPromptChecker, the same one HomeActivity receives.
     */
    @Override
    public void injectDonationBottomSheet(DonationBottomSheet donationBottomSheet) {
      injectDonationBottomSheet2(donationBottomSheet);
    }

    @Override
    public void injectBookmarkFolderListFragment(
        BookmarkFolderListFragment bookmarkFolderListFragment) {
    }

    @Override
    public void injectBookmarkListBottomSheet(BookmarkListBottomSheet bookmarkListBottomSheet) {
    }

    @Override
    public void injectChooseReciterBottomSheet(
        ChooseReciterBottomSheet chooseReciterBottomSheet) {
    }

    @Override
    public void injectDisplayModeBottomSheet(DisplayModeBottomSheet displayModeBottomSheet) {
    }

    @Override
    public void injectEditBookmarkBottomSheet(EditBookmarkBottomSheet editBookmarkBottomSheet) {
    }

    @Override
    public void injectEditBookmarkFolderBottomSheet(
        EditBookmarkFolderBottomSheet editBookmarkFolderBottomSheet) {
    }

    @Override
    public void injectJuzListFragment(JuzListFragment juzListFragment) {
    }

    @Override
    public void injectReadSingleJuzFragment(ReadSingleJuzFragment readSingleJuzFragment) {
    }

    @Override
    public void injectReadSingleSuratFragment(ReadSingleSuratFragment readSingleSuratFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity component, so a fragment sees the same ViewModel keys as
      // its activity; each call still yields a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectSearchActivityFragment(SearchActivityFragment searchActivityFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectSmartGoToBottomSheet(SmartGoToBottomSheet smartGoToBottomSheet) {
    }

    @Override
    public void injectSmartGoToFragment(SmartGoToFragment smartGoToFragment) {
    }

    @Override
    public void injectSuratListFragment(SuratListFragment suratListFragment) {
    }

    /**
     * Passes all four ancestor references to the new builder, so a view built there sits under
     * both the activity and this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    EntityRevisionBackend entityRevisionBackend() {
      return EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory.provideEntityRevisionBackend(singletonCImpl.namedRetrofit());
    }

    RevisionNumberRepositoryImpl revisionNumberRepositoryImpl() {
      return new RevisionNumberRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    BookmarkFolderDao bookmarkFolderDao() {
      return BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory.provideBookmarkFolderDao(singletonCImpl.appDatabase());
    }

    BookmarkDao bookmarkDao() {
      return BookmarkModule_Companion_ProvideBookmarkDaoFactory.provideBookmarkDao(singletonCImpl.appDatabase());
    }

    LastReadDao lastReadDao() {
      return BookmarkModule_Companion_ProvideLastReadDaoFactory.provideLastReadDao(singletonCImpl.appDatabase());
    }

    /**
     * Same construction as in ViewModelCImpl: four appDatabase() calls, one Retrofit build, and a
     * RevisionNumberRepositoryImpl of its own.
     */
    PullEntityRevisionsServiceImpl pullEntityRevisionsServiceImpl() {
      return new PullEntityRevisionsServiceImpl(singletonCImpl.appDatabase(), entityRevisionBackend(), revisionNumberRepositoryImpl(), AppModule_Companion_ProvideMoshiFactory.provideMoshi(), bookmarkFolderDao(), bookmarkDao(), lastReadDao());
    }

    LocalEntityRevisionDao localEntityRevisionDao() {
      return EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory.provideLocalEntityRevisionDao(singletonCImpl.appDatabase());
    }

    BookmarkFolderBackend bookmarkFolderBackend() {
      return BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory.provideBookmarkFolderBackend(singletonCImpl.namedRetrofit());
    }

    BookmarkBackend bookmarkBackend() {
      return BookmarkModule_Companion_ProvideBookmarkBackendFactory.provideBookmarkBackend(singletonCImpl.namedRetrofit());
    }

    LastReadBackend lastReadBackend() {
      return BookmarkModule_Companion_ProvideLastReadBackendFactory.provideLastReadBackend(singletonCImpl.namedRetrofit());
    }

    PushEntityRevisionsServiceImpl pushEntityRevisionsServiceImpl() {
      return new PushEntityRevisionsServiceImpl(singletonCImpl.appDatabase(), localEntityRevisionDao(), bookmarkFolderBackend(), bookmarkBackend(), lastReadBackend(), AppModule_Companion_ProvideMoshiFactory.provideMoshi(), revisionNumberRepositoryImpl());
    }

    /**
     * The checker comes from the singleton cache, so the sheet and HomeActivity share one
     * DonationPromptChecker and its repository.
     */
    private DonationBottomSheet injectDonationBottomSheet2(DonationBottomSheet instance) {
      DonationBottomSheet_MembersInjector.injectDonationPromptChecker(instance, singletonCImpl.donationPromptCheckerProvider.get());
      return instance;
    }

    /**
     * Sets nine members in order. The DAOs injected directly are not the DAOs inside the pull and
     * push services, and the three RevisionNumberRepositoryImpl objects (one in each service and
     * one injected) are distinct. Only the ThemeManager comes from a singleton cache.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      SettingsFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryImpl());
      SettingsFragment_MembersInjector.injectPullEntityRevisionsService(instance, pullEntityRevisionsServiceImpl());
      SettingsFragment_MembersInjector.injectPushEntityRevisionsService(instance, pushEntityRevisionsServiceImpl());
      SettingsFragment_MembersInjector.injectBookmarkDao(instance, bookmarkDao());
      SettingsFragment_MembersInjector.injectBookmarkFolderDao(instance, bookmarkFolderDao());
      SettingsFragment_MembersInjector.injectLastReadDao(instance, lastReadDao());
      SettingsFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.appDatabase());
      SettingsFragment_MembersInjector.injectRevisionNumberRepository(instance, revisionNumberRepositoryImpl());
      return instance;
    }
  }

  // Builder for a view component inside a fragment; the View is required before build(), which
  // otherwise throws IllegalStateException.
  private static final class ViewWithFragmentCBuilder implements QuranApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public QuranApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // View-in-fragment component with no bindings of its own; it only keeps its four ancestor
  // references.
  private static final class ViewWithFragmentCImpl extends QuranApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Builder for a per-service component; the Service is required before build(), which otherwise
  // throws IllegalStateException.
  private static final class ServiceCBuilder implements QuranApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public QuranApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Per-service component for the entity sync service and the murattal playback service. All its
  // factory methods build new objects per call, reaching the singleton only for the Context, the
  // database, settings and the backend Retrofit.
  private static final class ServiceCImpl extends QuranApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectEntitySyncAndroidService(EntitySyncAndroidService entitySyncAndroidService) {
      injectEntitySyncAndroidService2(entitySyncAndroidService);
    }

    @Override
    public void injectPlayMurattalAndroidService(
        PlayMurattalAndroidService playMurattalAndroidService) {
      injectPlayMurattalAndroidService2(playMurattalAndroidService);
    }

    LocalEntityRevisionDao localEntityRevisionDao() {
      return EntitySyncModule_Companion_ProvideLocalEntityRevisionDaoFactory.provideLocalEntityRevisionDao(singletonCImpl.appDatabase());
    }

    BookmarkFolderBackend bookmarkFolderBackend() {
      return BookmarkModule_Companion_ProvideBookmarkFolderBackendFactory.provideBookmarkFolderBackend(singletonCImpl.namedRetrofit());
    }

    BookmarkBackend bookmarkBackend() {
      return BookmarkModule_Companion_ProvideBookmarkBackendFactory.provideBookmarkBackend(singletonCImpl.namedRetrofit());
    }

    LastReadBackend lastReadBackend() {
      return BookmarkModule_Companion_ProvideLastReadBackendFactory.provideLastReadBackend(singletonCImpl.namedRetrofit());
    }

    RevisionNumberRepositoryImpl revisionNumberRepositoryImpl() {
      return new RevisionNumberRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PushEntityRevisionsServiceImpl pushEntityRevisionsServiceImpl() {
      return new PushEntityRevisionsServiceImpl(singletonCImpl.appDatabase(), localEntityRevisionDao(), bookmarkFolderBackend(), bookmarkBackend(), lastReadBackend(), AppModule_Companion_ProvideMoshiFactory.provideMoshi(), revisionNumberRepositoryImpl());
    }

    /**
     * Sets the push service before the pull service. Each is built separately, so they hold
     * distinct RevisionNumberRepositoryImpl, LocalEntityRevisionDao and backend objects, and
     * together they cost four backend Retrofit builds.
     */
    private EntitySyncAndroidService injectEntitySyncAndroidService2(
        EntitySyncAndroidService instance) {
      EntitySyncAndroidService_MembersInjector.injectPushEntityRevisionsService(instance, pushEntityRevisionsServiceImpl());
      EntitySyncAndroidService_MembersInjector.injectPullEntityRevisionsService(instance, pullEntityRevisionsServiceImpl());
      return instance;
    }

    EntityRevisionBackend entityRevisionBackend() {
      return EntitySyncModule_Companion_ProvideEntityRevisionBackendFactory.provideEntityRevisionBackend(singletonCImpl.namedRetrofit());
    }

    BookmarkFolderDao bookmarkFolderDao() {
      return BookmarkModule_Companion_ProvideBookmarkFolderDaoFactory.provideBookmarkFolderDao(singletonCImpl.appDatabase());
    }

    BookmarkDao bookmarkDao() {
      return BookmarkModule_Companion_ProvideBookmarkDaoFactory.provideBookmarkDao(singletonCImpl.appDatabase());
    }

    LastReadDao lastReadDao() {
      return BookmarkModule_Companion_ProvideLastReadDaoFactory.provideLastReadDao(singletonCImpl.appDatabase());
    }

    PullEntityRevisionsServiceImpl pullEntityRevisionsServiceImpl() {
      return new PullEntityRevisionsServiceImpl(singletonCImpl.appDatabase(), entityRevisionBackend(), revisionNumberRepositoryImpl(), AppModule_Companion_ProvideMoshiFactory.provideMoshi(), bookmarkFolderDao(), bookmarkDao(), lastReadDao());
    }

    AyatRepositoryImpl ayatRepositoryImpl() {
      return new AyatRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    SuratRepositoryImpl suratRepositoryImpl() {
      return new SuratRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PlayAllRuleRepositoryImpl playAllRuleRepositoryImpl() {
      return new PlayAllRuleRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PlayCurrentSuratRuleRepositoryImpl playCurrentSuratRuleRepositoryImpl() {
      return new PlayCurrentSuratRuleRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    PlaySpecificAyatRuleRepositoryImpl playSpecificAyatRuleRepositoryImpl() {
      return new PlaySpecificAyatRuleRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    MurattalRulesRepositoryImpl murattalRulesRepositoryImpl() {
      return new MurattalRulesRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), playAllRuleRepositoryImpl(), playCurrentSuratRuleRepositoryImpl(), playSpecificAyatRuleRepositoryImpl(), suratRepositoryImpl());
    }

    /**
     * Gets its own MurattalRulesRepositoryImpl, which creates yet another SuratRepositoryImpl, so
     * the playback service is wired to two SuratRepositoryImpl instances: the direct one and the
     * one inside the rules repository.
     */
    PlayMurattalServiceImpl playMurattalServiceImpl() {
      return new PlayMurattalServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ayatRepositoryImpl(), suratRepositoryImpl(), murattalRulesRepositoryImpl(), singletonCImpl.settingsRepositoryImpl());
    }

    DownloadedRecitationDao downloadedRecitationDao() {
      return MurattalModule_Companion_ProvideDownloadedRecitationDaoFactory.provideDownloadedRecitationDao(singletonCImpl.appDatabase());
    }

    RecitationBackend recitationBackend() {
      return MurattalModule_Companion_ProvideRecitationBackendFactory.provideRecitationBackend(singletonCImpl.namedRetrofit());
    }

    /**
     * Each call makes a new DownloadedRecitationDao and a RecitationBackend over a fresh backend
     * Retrofit.
     */
    MurattalDownloadServiceImpl murattalDownloadServiceImpl() {
      return new MurattalDownloadServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), downloadedRecitationDao(), recitationBackend());
    }

    AyatServiceImpl ayatServiceImpl() {
      return new AyatServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ayatRepositoryImpl(), suratRepositoryImpl());
    }

    MurattalFileManagerImpl murattalFileManagerImpl() {
      // Builds its own MurattalDownloadServiceImpl and AyatServiceImpl, so the file manager's
      // download service is a different object from the one injected into
      // PlayMurattalAndroidService directly.
      return new MurattalFileManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), murattalDownloadServiceImpl(), ayatServiceImpl());
    }

    ReciterDao reciterDao() {
      return MurattalModule_Companion_ProvideReciterDaoFactory.provideReciterDao(singletonCImpl.appDatabase());
    }

    ReciterManagerImpl reciterManagerImpl() {
      return new ReciterManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), reciterDao());
    }

    /**
     * Sets six members in order. One injection creates three AyatRepositoryImpl objects (inside
     * the playback service, inside the file manager's AyatServiceImpl, and the direct one) and two
     * RecitationBackend Retrofit builds, one for each MurattalDownloadServiceImpl.
     */
    private PlayMurattalAndroidService injectPlayMurattalAndroidService2(
        PlayMurattalAndroidService instance) {
      PlayMurattalAndroidService_MembersInjector.injectPlayMurattalService(instance, playMurattalServiceImpl());
      PlayMurattalAndroidService_MembersInjector.injectMurattalFileManager(instance, murattalFileManagerImpl());
      PlayMurattalAndroidService_MembersInjector.injectMurattalDownloadService(instance, murattalDownloadServiceImpl());
      PlayMurattalAndroidService_MembersInjector.injectAyatRepository(instance, ayatRepositoryImpl());
      PlayMurattalAndroidService_MembersInjector.injectReciterManager(instance, reciterManagerImpl());
      PlayMurattalAndroidService_MembersInjector.injectSettingsRepository(instance, singletonCImpl.settingsRepositoryImpl());
      return instance;
    }
  }
}
