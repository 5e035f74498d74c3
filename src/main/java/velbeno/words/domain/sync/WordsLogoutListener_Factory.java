/*
 * Creates WordsLogoutListener instances for Dagger from three dependencies: RxSharedPreferences
 * storage, the CategorySyncManager and the EnabledFeaturesProvider. The factory keeps their
 * providers from construction. Each get call resolves all three and hands them to newInstance,
 * which calls the listener's constructor.
 */
package velbeno.words.domain.sync;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class WordsLogoutListener_Factory implements Factory<WordsLogoutListener> {
  private final Provider<RxSharedPreferences> storagePreferencesProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<EnabledFeaturesProvider> enabledFeaturesProvider;

  public WordsLogoutListener_Factory(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider) {
    this.storagePreferencesProvider = storagePreferencesProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
  }

  @Override
  public WordsLogoutListener get() {
    // Arguments are evaluated left to right, so the storage preferences are resolved before the
    // sync manager and the enabled features. An exception from any provider ends the call with no
    // listener created.
    return newInstance(
        storagePreferencesProvider.get(), syncManagerProvider.get(), enabledFeaturesProvider.get());
  }

  public static WordsLogoutListener_Factory create(
      Provider<RxSharedPreferences> storagePreferencesProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<EnabledFeaturesProvider> enabledFeaturesProvider) {
    return new WordsLogoutListener_Factory(
        storagePreferencesProvider, syncManagerProvider, enabledFeaturesProvider);
  }

  /**
   * Being static, it lets a caller that already holds the three values build a listener without
   * any provider.
   */
  public static WordsLogoutListener newInstance(
      RxSharedPreferences storagePreferences,
      CategorySyncManager syncManager,
      EnabledFeaturesProvider enabledFeaturesProvider) {
    return new WordsLogoutListener(storagePreferences, syncManager, enabledFeaturesProvider);
  }
}
