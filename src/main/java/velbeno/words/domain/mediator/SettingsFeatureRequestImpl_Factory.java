/*
 * Builds SettingsFeatureRequestImpl objects for Dagger from nine providers. create stores the
 * providers. get() resolves seven of them into instances and forwards the other two, for
 * RemoveOfflineWordsUseCase and NotificationsSettingsManager, as Provider objects. newInstance
 * then passes all nine to the constructor in the same order. The built object therefore gets those
 * two dependencies only when it calls get() on them, not when it is constructed.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.dbstore.domain.ClearDbUseCase;
import velbeno.words.mywords.MyWordsFeatureApi;
import velbeno.words.mywords.domain.feed.FeedDictionaryLoadCheckUseCase;
import velbeno.words.mywords.domain.offline.GetOfflineWordsetsUseCase;
import velbeno.words.mywords.domain.offline.RemoveOfflineWordsUseCase;
import velbeno.words.settings.domain.notification.NotificationsSettingsManager;
import velbeno.words.sync_api.domain.CategorySyncManager;
import velbeno.words.training.data.db.WordsetDbRepo;

public final class SettingsFeatureRequestImpl_Factory implements Factory<SettingsFeatureRequestImpl> {
  /**
   * Each field holds a Provider, not an instance, so nothing is created until get() runs; the
   * constructor only stores references.
   */
  private final Provider<MvpRouter> routerProvider;

  private final Provider<FeedDictionaryLoadCheckUseCase> feedDictionaryUseCaseProvider;

  private final Provider<CategorySyncManager> syncManagerProvider;

  private final Provider<MyWordsFeatureApi> myWordsFeatureApiProvider;

  private final Provider<GetOfflineWordsetsUseCase> getOfflineWordsetsUseCaseProvider;

  private final Provider<WordsetDbRepo> wordsetDbRepoProvider;

  private final Provider<ClearDbUseCase> clearDbUseCaseProvider;

  /**
   * This provider and the next are handed to the built object as they are, unlike the others,
   * which get() resolves.
   */
  private final Provider<RemoveOfflineWordsUseCase> removeOfflineWordsUseCaseProvider;

  private final Provider<NotificationsSettingsManager> notificationsSettingsManagerProvider;

  public SettingsFeatureRequestImpl_Factory(Provider<MvpRouter> routerProvider,
      Provider<FeedDictionaryLoadCheckUseCase> feedDictionaryUseCaseProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<MyWordsFeatureApi> myWordsFeatureApiProvider,
      Provider<GetOfflineWordsetsUseCase> getOfflineWordsetsUseCaseProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider, Provider<ClearDbUseCase> clearDbUseCaseProvider,
      Provider<RemoveOfflineWordsUseCase> removeOfflineWordsUseCaseProvider,
      Provider<NotificationsSettingsManager> notificationsSettingsManagerProvider) {
    this.routerProvider = routerProvider;
    this.feedDictionaryUseCaseProvider = feedDictionaryUseCaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.myWordsFeatureApiProvider = myWordsFeatureApiProvider;
    this.getOfflineWordsetsUseCaseProvider = getOfflineWordsetsUseCaseProvider;
    this.wordsetDbRepoProvider = wordsetDbRepoProvider;
    this.clearDbUseCaseProvider = clearDbUseCaseProvider;
    this.removeOfflineWordsUseCaseProvider = removeOfflineWordsUseCaseProvider;
    this.notificationsSettingsManagerProvider = notificationsSettingsManagerProvider;
  }

  @Override
  public SettingsFeatureRequestImpl get() {
    // Arguments are evaluated left to right, so the seven resolved dependencies are requested in
    // this order on every call, and a provider that throws stops construction before later ones
    // are touched. Each call builds a new SettingsFeatureRequestImpl; whether the dependencies are
    // shared between calls depends on how each provider is scoped.
    return newInstance(routerProvider.get(), feedDictionaryUseCaseProvider.get(), syncManagerProvider.get(), myWordsFeatureApiProvider.get(), getOfflineWordsetsUseCaseProvider.get(), wordsetDbRepoProvider.get(), clearDbUseCaseProvider.get(), removeOfflineWordsUseCaseProvider, notificationsSettingsManagerProvider);
  }

  /**
   * Static entry point that wires the factory. It resolves nothing, so a provider whose target
   * cannot be built yet does not fail here, only later in get().
   */
  public static SettingsFeatureRequestImpl_Factory create(Provider<MvpRouter> routerProvider,
      Provider<FeedDictionaryLoadCheckUseCase> feedDictionaryUseCaseProvider,
      Provider<CategorySyncManager> syncManagerProvider,
      Provider<MyWordsFeatureApi> myWordsFeatureApiProvider,
      Provider<GetOfflineWordsetsUseCase> getOfflineWordsetsUseCaseProvider,
      Provider<WordsetDbRepo> wordsetDbRepoProvider, Provider<ClearDbUseCase> clearDbUseCaseProvider,
      Provider<RemoveOfflineWordsUseCase> removeOfflineWordsUseCaseProvider,
      Provider<NotificationsSettingsManager> notificationsSettingsManagerProvider) {
    return new SettingsFeatureRequestImpl_Factory(routerProvider, feedDictionaryUseCaseProvider, syncManagerProvider, myWordsFeatureApiProvider, getOfflineWordsetsUseCaseProvider, wordsetDbRepoProvider, clearDbUseCaseProvider, removeOfflineWordsUseCaseProvider, notificationsSettingsManagerProvider);
  }

  /**
   * Takes the last two dependencies as providers, matching the constructor's signature, so a
   * caller building the object by hand must supply Provider objects for them.
   */
  public static SettingsFeatureRequestImpl newInstance(MvpRouter router,
      FeedDictionaryLoadCheckUseCase feedDictionaryUseCase, CategorySyncManager syncManager,
      MyWordsFeatureApi myWordsFeatureApi, GetOfflineWordsetsUseCase getOfflineWordsetsUseCase,
      WordsetDbRepo wordsetDbRepo, ClearDbUseCase clearDbUseCase,
      Provider<RemoveOfflineWordsUseCase> removeOfflineWordsUseCaseProvider,
      Provider<NotificationsSettingsManager> notificationsSettingsManagerProvider) {
    return new SettingsFeatureRequestImpl(router, feedDictionaryUseCase, syncManager, myWordsFeatureApi, getOfflineWordsetsUseCase, wordsetDbRepo, clearDbUseCase, removeOfflineWordsUseCaseProvider, notificationsSettingsManagerProvider);
  }
}
