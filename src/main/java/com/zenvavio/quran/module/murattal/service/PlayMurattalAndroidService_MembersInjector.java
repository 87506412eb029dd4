/*
 * Sets the six dependencies of a PlayMurattalAndroidService by writing straight into its fields,
 * under Dagger's MembersInjector contract. create stores one Provider per dependency.
 * injectMembers then asks each provider for a value and hands it to a static inject method. Each
 * inject method can also be called alone to set a single field. The service must already exist,
 * because only its fields are set here and its constructor is never called.
 */
package com.zenvavio.quran.module.murattal.service;

import com.zenvavio.quran.module.quran.repository.AyatRepository;
import com.zenvavio.quran.module.setting.repository.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlayMurattalAndroidService_MembersInjector implements MembersInjector<PlayMurattalAndroidService> {
  /**
   * Each provider field feeds exactly one field of the service, in the same order that
   * injectMembers uses them.
   */
  private final Provider<PlayMurattalService> playMurattalServiceProvider;

  private final Provider<MurattalFileManager> murattalFileManagerProvider;

  private final Provider<MurattalDownloadService> murattalDownloadServiceProvider;

  private final Provider<AyatRepository> ayatRepositoryProvider;

  private final Provider<ReciterManager> reciterManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Private, so instances come only from create; it just stores the providers and resolves nothing
   * until injectMembers runs.
   */
  private PlayMurattalAndroidService_MembersInjector(
      Provider<PlayMurattalService> playMurattalServiceProvider,
      Provider<MurattalFileManager> murattalFileManagerProvider,
      Provider<MurattalDownloadService> murattalDownloadServiceProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<ReciterManager> reciterManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.playMurattalServiceProvider = playMurattalServiceProvider;
    this.murattalFileManagerProvider = murattalFileManagerProvider;
    this.murattalDownloadServiceProvider = murattalDownloadServiceProvider;
    this.ayatRepositoryProvider = ayatRepositoryProvider;
    this.reciterManagerProvider = reciterManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers rely only on injectMembers and the
   * static inject methods.
   */
  public static MembersInjector<PlayMurattalAndroidService> create(
      Provider<PlayMurattalService> playMurattalServiceProvider,
      Provider<MurattalFileManager> murattalFileManagerProvider,
      Provider<MurattalDownloadService> murattalDownloadServiceProvider,
      Provider<AyatRepository> ayatRepositoryProvider,
      Provider<ReciterManager> reciterManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PlayMurattalAndroidService_MembersInjector(playMurattalServiceProvider, murattalFileManagerProvider, murattalDownloadServiceProvider, ayatRepositoryProvider, reciterManagerProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(PlayMurattalAndroidService instance) {
    // Each provider is asked once per call, in the order below. If a provider throws, the fields
    // before it are already set and those after it stay untouched.
    injectPlayMurattalService(instance, playMurattalServiceProvider.get());
    injectMurattalFileManager(instance, murattalFileManagerProvider.get());
    injectMurattalDownloadService(instance, murattalDownloadServiceProvider.get());
    injectAyatRepository(instance, ayatRepositoryProvider.get());
    injectReciterManager(instance, reciterManagerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field in PlayMurattalAndroidService must stay non-private
   * and in this package or this will not compile; the other inject methods follow the same rule.
   */
  public static void injectPlayMurattalService(PlayMurattalAndroidService instance,
      PlayMurattalService playMurattalService) {
    instance.playMurattalService = playMurattalService;
  }

  public static void injectMurattalFileManager(PlayMurattalAndroidService instance,
      MurattalFileManager murattalFileManager) {
    instance.murattalFileManager = murattalFileManager;
  }

  public static void injectMurattalDownloadService(PlayMurattalAndroidService instance,
      MurattalDownloadService murattalDownloadService) {
    instance.murattalDownloadService = murattalDownloadService;
  }

  public static void injectAyatRepository(PlayMurattalAndroidService instance,
      AyatRepository ayatRepository) {
    instance.ayatRepository = ayatRepository;
  }

  public static void injectReciterManager(PlayMurattalAndroidService instance,
      ReciterManager reciterManager) {
    instance.reciterManager = reciterManager;
  }

  public static void injectSettingsRepository(PlayMurattalAndroidService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
