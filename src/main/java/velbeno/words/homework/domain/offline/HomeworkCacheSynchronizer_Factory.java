/*
 * Builds HomeworkCacheSynchronizer from five dependencies that are held as providers. create()
 * only stores the providers and resolves nothing. get() pulls one value from each provider, in
 * constructor order, and passes them through newInstance(). Callers that already hold all five
 * objects can call newInstance() directly and skip the providers.
 */
package velbeno.words.homework.domain.offline;

import com.velbeno.vimbox_hw.domain.VimboxWordsetApi;
import com.velbeno.vimbox_hw.stub.TempAccountManager;
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.homework.data.model.network.VimboxHomeworkEntity;

public final class HomeworkCacheSynchronizer_Factory implements Factory<HomeworkCacheSynchronizer> {
  private final Provider<HomeworkResourceRepository> resourceRepositoryProvider;

  /**
   * The strategy is requested by its full generic type, so a binding must exist for
   * OfflineCachingStrategy<VimboxHomeworkEntity> exactly; a strategy bound for another entity type
   * does not satisfy it.
   */
  private final Provider<OfflineCachingStrategy<VimboxHomeworkEntity>> cachingStrategyProvider;

  private final Provider<TagProcessor> tagProcessorProvider;

  private final Provider<TempAccountManager> accountManagerProvider;

  private final Provider<VimboxWordsetApi> wordsetApiProvider;

  public HomeworkCacheSynchronizer_Factory(
      Provider<HomeworkResourceRepository> resourceRepositoryProvider,
      Provider<OfflineCachingStrategy<VimboxHomeworkEntity>> cachingStrategyProvider,
      Provider<TagProcessor> tagProcessorProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxWordsetApi> wordsetApiProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.cachingStrategyProvider = cachingStrategyProvider;
    this.tagProcessorProvider = tagProcessorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.wordsetApiProvider = wordsetApiProvider;
  }

  /**
   * Every provider is read again on each call, so whether the synchronizer's parts are shared or
   * fresh depends on how those providers are bound, not on this factory.
   */
  @Override
  public HomeworkCacheSynchronizer get() {
    return newInstance(
        resourceRepositoryProvider.get(), cachingStrategyProvider.get(), tagProcessorProvider.get(), accountManagerProvider.get(), wordsetApiProvider.get());
  }

  public static HomeworkCacheSynchronizer_Factory create(
      Provider<HomeworkResourceRepository> resourceRepositoryProvider,
      Provider<OfflineCachingStrategy<VimboxHomeworkEntity>> cachingStrategyProvider,
      Provider<TagProcessor> tagProcessorProvider,
      Provider<TempAccountManager> accountManagerProvider,
      Provider<VimboxWordsetApi> wordsetApiProvider) {
    return new HomeworkCacheSynchronizer_Factory(
        resourceRepositoryProvider, cachingStrategyProvider, tagProcessorProvider, accountManagerProvider, wordsetApiProvider);
  }

  /**
   * Arguments go straight through in the synchronizer constructor's order; keep get(), create()
   * and this method in step when adding or reordering a dependency.
   */
  public static HomeworkCacheSynchronizer newInstance(
      HomeworkResourceRepository resourceRepository,
      OfflineCachingStrategy<VimboxHomeworkEntity> cachingStrategy,
      TagProcessor tagProcessor,
      TempAccountManager accountManager,
      VimboxWordsetApi wordsetApi) {
    return new HomeworkCacheSynchronizer(
        resourceRepository, cachingStrategy, tagProcessor, accountManager, wordsetApi);
  }
}
