/*
 * Creates SelfStudyVideoBlockUseCase objects from Providers of the category sync manager, the
 * self-study video preferences and the core debug settings. get() resolves the three in that order
 * and passes them to newInstance, which builds a new use case every time. The constructor and
 * create only keep the providers. An exception from any provider's get() stops the build, so no
 * use case is returned.
 */
package com.velbeno.selfstudy_video.ui.unwidget;

import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class SelfStudyVideoBlockUseCase_Factory implements Factory<SelfStudyVideoBlockUseCase> {
  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<SelfStudyVideoPreference> prefsProvider;

  /**
   * Named for a debug panel but typed as CoreDebugSettings. Its value goes to the use case's
   * debugPanelSettings constructor parameter.
   */
  private final Provider<CoreDebugSettings> debugPanelSettingsProvider;

  public SelfStudyVideoBlockUseCase_Factory(Provider<CategorySyncManager> syncManagerProvider,
      Provider<SelfStudyVideoPreference> prefsProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.prefsProvider = prefsProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
  }

  @Override
  public SelfStudyVideoBlockUseCase get() {
    return newInstance(syncManagerProvider.get(), prefsProvider.get(), debugPanelSettingsProvider.get());
  }

  public static SelfStudyVideoBlockUseCase_Factory create(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<SelfStudyVideoPreference> prefsProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider) {
    return new SelfStudyVideoBlockUseCase_Factory(syncManagerProvider, prefsProvider, debugPanelSettingsProvider);
  }

  public static SelfStudyVideoBlockUseCase newInstance(CategorySyncManager syncManager,
      SelfStudyVideoPreference prefs, CoreDebugSettings debugPanelSettings) {
    return new SelfStudyVideoBlockUseCase(syncManager, prefs, debugPanelSettings);
  }
}
