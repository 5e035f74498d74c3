/*
 * Assembles HomeworkResourceRepository from nine collaborators: the storage wrapper, the step and
 * media repositories, the homework API, network state, a cache path resolver, Gson, a homework id
 * factory and an offline cache manager. The factory keeps one provider for each collaborator.
 * get() resolves all nine, in constructor order, and forwards them to newInstance(), which calls
 * the constructor. Because every provider is read on each get(), a repository built here receives
 * whatever each binding supplies at that moment.
 */
package velbeno.words.homework.domain.offline;

import com.google.gson.Gson;
import com.velbeno.vimbox_hw.data.offline.OfflineCachePathResolver;
import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage;
import com.velbeno.vimbox_hw.domain.offline.HomeworkIdFactory;
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository;
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.utils.ReusableClosable;
import velbeno.words.core.data.network.NetworkState;
import velbeno.words.homework.domain.HomeworkApi;

public final class HomeworkResourceRepository_Factory implements Factory<HomeworkResourceRepository> {
  private final Provider<ReusableClosable<OfflineCacheStorage>> storageProvider;

  /**
   * Supplies the VimboxHwResourceRepository that newInstance() passes as its second argument,
   * stepRepository.
   */
  private final Provider<VimboxHwResourceRepository> stepRepositoryProvider;

  private final Provider<VimboxHwMediaRepository> mediaRepositoryProvider;

  private final Provider<HomeworkApi> homeworkApiProvider;

  private final Provider<NetworkState> networkStateProvider;

  private final Provider<OfflineCachePathResolver> pathResolverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HomeworkIdFactory> idFactoryProvider;

  /**
   * The type requested is OfflineCacheManager, so the implementation that arrives depends on how
   * the component binds that type.
   */
  private final Provider<OfflineCacheManager> offlineCacheManagerProvider;

  public HomeworkResourceRepository_Factory(
      Provider<ReusableClosable<OfflineCacheStorage>> storageProvider,
      Provider<VimboxHwResourceRepository> stepRepositoryProvider,
      Provider<VimboxHwMediaRepository> mediaRepositoryProvider,
      Provider<HomeworkApi> homeworkApiProvider,
      Provider<NetworkState> networkStateProvider,
      Provider<OfflineCachePathResolver> pathResolverProvider,
      Provider<Gson> gsonProvider,
      Provider<HomeworkIdFactory> idFactoryProvider,
      Provider<OfflineCacheManager> offlineCacheManagerProvider) {
    this.storageProvider = storageProvider;
    this.stepRepositoryProvider = stepRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.homeworkApiProvider = homeworkApiProvider;
    this.networkStateProvider = networkStateProvider;
    this.pathResolverProvider = pathResolverProvider;
    this.gsonProvider = gsonProvider;
    this.idFactoryProvider = idFactoryProvider;
    this.offlineCacheManagerProvider = offlineCacheManagerProvider;
  }

  /**
   * All nine values are gathered before newInstance() runs, so if any provider throws, no partly
   * built repository is created.
   */
  @Override
  public HomeworkResourceRepository get() {
    return newInstance(
        storageProvider.get(), stepRepositoryProvider.get(), mediaRepositoryProvider.get(), homeworkApiProvider.get(), networkStateProvider.get(), pathResolverProvider.get(), gsonProvider.get(), idFactoryProvider.get(), offlineCacheManagerProvider.get());
  }

  /**
   * Stores the providers without resolving them, so creating the factory does not construct any
   * collaborator.
   */
  public static HomeworkResourceRepository_Factory create(
      Provider<ReusableClosable<OfflineCacheStorage>> storageProvider,
      Provider<VimboxHwResourceRepository> stepRepositoryProvider,
      Provider<VimboxHwMediaRepository> mediaRepositoryProvider,
      Provider<HomeworkApi> homeworkApiProvider,
      Provider<NetworkState> networkStateProvider,
      Provider<OfflineCachePathResolver> pathResolverProvider,
      Provider<Gson> gsonProvider,
      Provider<HomeworkIdFactory> idFactoryProvider,
      Provider<OfflineCacheManager> offlineCacheManagerProvider) {
    return new HomeworkResourceRepository_Factory(storageProvider, stepRepositoryProvider, mediaRepositoryProvider, homeworkApiProvider, networkStateProvider, pathResolverProvider, gsonProvider, idFactoryProvider, offlineCacheManagerProvider);
  }

  /**
   * Entry point for callers that already hold all nine collaborators; it passes them unchanged, in
   * order, to the repository constructor.
   */
  public static HomeworkResourceRepository newInstance(
      ReusableClosable<OfflineCacheStorage> storage,
      VimboxHwResourceRepository stepRepository,
      VimboxHwMediaRepository mediaRepository,
      HomeworkApi homeworkApi,
      NetworkState networkState,
      OfflineCachePathResolver pathResolver,
      Gson gson,
      HomeworkIdFactory idFactory,
      OfflineCacheManager offlineCacheManager) {
    return new HomeworkResourceRepository(storage, stepRepository, mediaRepository, homeworkApi, networkState, pathResolver, gson, idFactory, offlineCacheManager);
  }
}
