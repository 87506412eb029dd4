/*
 * Declares the Dagger component tree behind the application: a singleton root, SingletonC, with
 * child subcomponents for services, activity-retained state, activities, ViewModels, fragments and
 * views. Each parent reaches a child only through a small builder module that names the child in
 * @Module(subcomponents) and binds the child's Builder to the matching Hilt builder interface, so
 * the tree's shape is set by which parent installs which builder module. Components implement
 * per-class injector interfaces, which is how activities, fragments, services and the application
 * get their fields set. They also implement entry-point interfaces through which Hilt's component
 * managers fetch child builders and ViewModel factories. A child sees its own modules' bindings
 * plus those of every ancestor.
 */
package com.zenvavio.quran.kotlin;

import com.zenvavio.quran.di.AppModule;
import com.zenvavio.quran.module.bookmark.BookmarkModule;
import com.zenvavio.quran.module.datamigration.DataMigrationModule;
import com.zenvavio.quran.module.donation.DonationModule;
import com.zenvavio.quran.module.entitysync.EntitySyncModule;
import com.zenvavio.quran.module.entitysync.service.EntitySyncAndroidService_GeneratedInjector;
import com.zenvavio.quran.module.kodeauth.KodeAuthModule;
import com.zenvavio.quran.module.murattal.MurattalModule;
import com.zenvavio.quran.module.murattal.service.PlayMurattalAndroidService_GeneratedInjector;
import com.zenvavio.quran.module.quran.QuranModule;
import com.zenvavio.quran.module.setting.SettingsModule;
import com.zenvavio.quran.module.signin.SignInModule;
import com.zenvavio.quran.module.smartgoto.SmartGoToModule;
import com.zenvavio.quran.module.stats.StatsModule;
import com.zenvavio.quran.module.user.UserModule;
import com.zenvavio.quran.scene.SceneModule;
import com.zenvavio.quran.scene.donation.DonationBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.donation.DonationViewModel_HiltModules;
import com.zenvavio.quran.scene.home.HomeActivity_GeneratedInjector;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListFragment_GeneratedInjector;
import com.zenvavio.quran.scene.home.bookmarks.BookmarkFolderListViewModel_HiltModules;
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.home.bookmarks.ayatlist.BookmarkListViewModel_HiltModules;
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.home.bookmarks.editbookmarkfolder.EditBookmarkFolderViewModel_HiltModules;
import com.zenvavio.quran.scene.home.juzlist.JuzListFragment_GeneratedInjector;
import com.zenvavio.quran.scene.home.juzlist.JuzListViewModel_HiltModules;
import com.zenvavio.quran.scene.home.suratlist.SuratListFragment_GeneratedInjector;
import com.zenvavio.quran.scene.home.suratlist.SuratListViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.readayatgroup.addbookmark.AddBookmarkViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.readayatgroup.addbookmarkfolder.AddBookmarkFolderViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.readayatgroup.ayahtranslation.AyahTranslationViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.readayatgroup.choosereciter.ChooseReciterViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.readayatgroup.displaymode.DisplayModeViewModel_HiltModules;
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.readayatgroup.editbookmark.EditBookmarkViewModel_HiltModules;
import com.zenvavio.quran.scene.readjuz.ReadJuzActivity_GeneratedInjector;
import com.zenvavio.quran.scene.readjuz.ReadJuzViewModel_HiltModules;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzFragment_GeneratedInjector;
import com.zenvavio.quran.scene.readjuz.ReadSingleJuzViewModel_HiltModules;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratFragment_GeneratedInjector;
import com.zenvavio.quran.scene.readsurat.ReadSingleSuratViewModel_HiltModules;
import com.zenvavio.quran.scene.readsurat.ReadSuratActivity_GeneratedInjector;
import com.zenvavio.quran.scene.readsurat.ReadSuratViewModel_HiltModules;
import com.zenvavio.quran.scene.search.SearchActivityFragment_GeneratedInjector;
import com.zenvavio.quran.scene.search.SearchActivity_GeneratedInjector;
import com.zenvavio.quran.scene.search.SearchViewModel_HiltModules;
import com.zenvavio.quran.scene.setting.SettingsActivity_GeneratedInjector;
import com.zenvavio.quran.scene.setting.SettingsFragment_GeneratedInjector;
import com.zenvavio.quran.scene.signin.SignInActivity_GeneratedInjector;
import com.zenvavio.quran.scene.signin.SignInFragment_GeneratedInjector;
import com.zenvavio.quran.scene.signin.SignInViewModel_HiltModules;
import com.zenvavio.quran.scene.smartgoto.SmartGoToActivity_GeneratedInjector;
import com.zenvavio.quran.scene.smartgoto.SmartGoToBSViewModel_HiltModules;
import com.zenvavio.quran.scene.smartgoto.SmartGoToBottomSheet_GeneratedInjector;
import com.zenvavio.quran.scene.smartgoto.SmartGoToFragment_GeneratedInjector;
import com.zenvavio.quran.scene.smartgoto.SmartGoToViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class QuranApplication_HiltComponents {
  /**
   * Private, so the holder class cannot be instantiated; it only nests the declarations below.
   */
  private QuranApplication_HiltComponents() {
  }

  /**
   * Installed in FragmentC, this makes ViewWithFragmentC a child of FragmentC; each builder module
   * below follows the same pattern, where the component that installs it becomes the parent of the
   * listed subcomponent.
   */
  @Module(
      subcomponents = QuranApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        QuranApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is built from an activity component and can
   * use its bindings.
   */
  @Module(
      subcomponents = QuranApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(QuranApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule, so ViewC is a direct child of the
   * activity, whereas ViewWithFragmentC sits one level lower under FragmentC.
   */
  @Module(
      subcomponents = QuranApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(QuranApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a ViewModel component sees only
   * activity-retained and singleton bindings, never activity or fragment ones.
   */
  @Module(
      subcomponents = QuranApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(QuranApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each activity component a child of the retained
   * component.
   */
  @Module(
      subcomponents = QuranApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(QuranApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, so the retained component is the first level below the
   * singleton.
   */
  @Module(
      subcomponents = QuranApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        QuranApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which places services directly under the root, beside
   * ActivityRetainedC and not under any activity.
   */
  @Module(
      subcomponents = QuranApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(QuranApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Child of FragmentC with no modules and no injector interfaces of its own, so every binding it
   * can supply is inherited from FragmentC and that component's ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component and child of ActivityC. Implementing each *_GeneratedInjector
   * interface is how the listed fragments and bottom sheets get their fields set from this
   * component, so a fragment missing from this list cannot be injected through it. BookmarkModule
   * and EntitySyncModule are also installed in ViewModelC and ServiceC; none of these three
   * components is an ancestor of another, so each one resolves those bindings on its own. The
   * entry points give Hilt the fragment's default ViewModel factories and a way to build
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          BookmarkModule.class,
          EntitySyncModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements DonationBottomSheet_GeneratedInjector,
      BookmarkFolderListFragment_GeneratedInjector,
      BookmarkListBottomSheet_GeneratedInjector,
      EditBookmarkFolderBottomSheet_GeneratedInjector,
      JuzListFragment_GeneratedInjector,
      SuratListFragment_GeneratedInjector,
      AddBookmarkBottomSheet_GeneratedInjector,
      AddBookmarkFolderBottomSheet_GeneratedInjector,
      AyahTranslationBottomSheet_GeneratedInjector,
      ChooseReciterBottomSheet_GeneratedInjector,
      DisplayModeBottomSheet_GeneratedInjector,
      EditBookmarkBottomSheet_GeneratedInjector,
      ReadSingleJuzFragment_GeneratedInjector,
      ReadSingleSuratFragment_GeneratedInjector,
      SearchActivityFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SmartGoToBottomSheet_GeneratedInjector,
      SmartGoToFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this Builder to Hilt's FragmentComponentBuilder, and ActivityC
    // exposes it through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component and child of ActivityC, with no modules or injectors of its own, so it supplies
   * only bindings inherited from the activity and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component and child of ActivityRetainedC. Each *_HiltModules.BindsModule adds its
   * ViewModel's binding here, and HiltViewModelFactory.ViewModelFactoriesEntryPoint is the hook
   * the factory uses to read those bindings back. The lists match one for one: each of the 20
   * ViewModels has its BindsModule here and its KeyModule in ActivityRetainedC. QuranModule,
   * MurattalModule, SignInModule, SmartGoToModule, DataMigrationModule and SceneModule are
   * installed here, and the first three also in ServiceC, but none of them is in any activity or
   * fragment component or their ancestors.
   */
  @Subcomponent(
      modules = {
          AddBookmarkFolderViewModel_HiltModules.BindsModule.class,
          AddBookmarkViewModel_HiltModules.BindsModule.class,
          AyahTranslationViewModel_HiltModules.BindsModule.class,
          BookmarkFolderListViewModel_HiltModules.BindsModule.class,
          BookmarkListViewModel_HiltModules.BindsModule.class,
          BookmarkModule.class,
          ChooseReciterViewModel_HiltModules.BindsModule.class,
          DataMigrationModule.class,
          DisplayModeViewModel_HiltModules.BindsModule.class,
          DonationViewModel_HiltModules.BindsModule.class,
          EditBookmarkFolderViewModel_HiltModules.BindsModule.class,
          EditBookmarkViewModel_HiltModules.BindsModule.class,
          EntitySyncModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          JuzListViewModel_HiltModules.BindsModule.class,
          MurattalModule.class,
          QuranModule.class,
          ReadJuzViewModel_HiltModules.BindsModule.class,
          ReadSingleJuzViewModel_HiltModules.BindsModule.class,
          ReadSingleSuratViewModel_HiltModules.BindsModule.class,
          ReadSuratViewModel_HiltModules.BindsModule.class,
          SceneModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SignInModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SmartGoToBSViewModel_HiltModules.BindsModule.class,
          SmartGoToModule.class,
          SmartGoToViewModel_HiltModules.BindsModule.class,
          SuratListViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this Builder, which makes ViewModelC buildable from
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC and the parent of FragmentC and ViewC
   * through the two builder modules it installs. The seven *_GeneratedInjector interfaces are the
   * activities it can inject. It installs none of the app's own modules, so those activities see
   * Hilt's activity bindings plus whatever ActivityRetainedC and SingletonC provide. The entry
   * points let Hilt's managers fetch the activity's default ViewModel factories, the ViewModel
   * creator, and builders for the fragment and view components.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      ReadJuzActivity_GeneratedInjector,
      ReadSuratActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SmartGoToActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder bound in ActivityCBuilderModule and handed out by ActivityRetainedC through
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddBookmarkFolderViewModel_HiltModules.KeyModule.class,
          AddBookmarkViewModel_HiltModules.KeyModule.class,
          AyahTranslationViewModel_HiltModules.KeyModule.class,
          BookmarkFolderListViewModel_HiltModules.KeyModule.class,
          BookmarkListViewModel_HiltModules.KeyModule.class,
          ChooseReciterViewModel_HiltModules.KeyModule.class,
          DisplayModeViewModel_HiltModules.KeyModule.class,
          DonationViewModel_HiltModules.KeyModule.class,
          EditBookmarkFolderViewModel_HiltModules.KeyModule.class,
          EditBookmarkViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          JuzListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ReadJuzViewModel_HiltModules.KeyModule.class,
          ReadSingleJuzViewModel_HiltModules.KeyModule.class,
          ReadSingleSuratViewModel_HiltModules.KeyModule.class,
          ReadSuratViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SmartGoToBSViewModel_HiltModules.KeyModule.class,
          SmartGoToViewModel_HiltModules.KeyModule.class,
          SuratListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this Builder, and SingletonC exposes it through its
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component and direct child of SingletonC, able to inject the two listed Android
   * services. Its only ancestor is SingletonC, which holds none of BookmarkModule,
   * EntitySyncModule, MurattalModule, QuranModule or SignInModule, so services get those bindings
   * only from the copies installed here. Nothing from ActivityRetainedC or below is visible to it.
   */
  @Subcomponent(
      modules = {
          BookmarkModule.class,
          EntitySyncModule.class,
          MurattalModule.class,
          QuranModule.class,
          SignInModule.class
      }
  )
  public abstract static class ServiceC implements EntitySyncAndroidService_GeneratedInjector,
      PlayMurattalAndroidService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    // ServiceCBuilderModule binds this Builder, and SingletonC exposes it through
    // ServiceComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DonationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          KodeAuthModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SettingsModule.class,
          StatsModule.class,
          UserModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements QuranApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
