/*
 * Builds HomeworkBlockUseCase objects from three providers: a category sync manager, homework
 * preferences and core debug settings. On each call, get asks each provider once, in that order,
 * and passes the three values to newInstance. newInstance calls the constructor with them in the
 * same order. create wraps the three providers in a new factory, and newInstance lets callers that
 * already hold the values skip the providers.
 */
package velbeno.words.homework.ui.unwidget;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.debug.CoreDebugSettings;
import velbeno.words.homework.data.preferences.HomeworkPreferences;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class HomeworkBlockUseCase_Factory implements Factory<HomeworkBlockUseCase> {
  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<HomeworkPreferences> homeworkPreferencesProvider;

  private final Provider<CoreDebugSettings> debugPanelSettingsProvider;

  public HomeworkBlockUseCase_Factory(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<HomeworkPreferences> homeworkPreferencesProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.homeworkPreferencesProvider = homeworkPreferencesProvider;
    this.debugPanelSettingsProvider = debugPanelSettingsProvider;
  }

  @Override
  public HomeworkBlockUseCase get() {
    // The arguments must follow the order of newInstance's parameters: manager, preferences,
    // settings. The three types differ, so putting them in the wrong order would not compile.
    return newInstance(syncManagerProvider.get(), homeworkPreferencesProvider.get(), debugPanelSettingsProvider.get());
  }

  public static HomeworkBlockUseCase_Factory create(
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<HomeworkPreferences> homeworkPreferencesProvider,
      Provider<CoreDebugSettings> debugPanelSettingsProvider) {
    return new HomeworkBlockUseCase_Factory(syncManagerProvider, homeworkPreferencesProvider, debugPanelSettingsProvider);
  }

  public static HomeworkBlockUseCase newInstance(
      CategorySyncManager manager, HomeworkPreferences preferences,
      CoreDebugSettings settings) {
    return new HomeworkBlockUseCase(manager, preferences, settings);
  }
}
