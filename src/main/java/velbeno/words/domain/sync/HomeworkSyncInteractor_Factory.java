/*
 * Assembles a HomeworkSyncInteractor for Dagger from five collaborators: the offline cache
 * manager, the WebDelegateHWSynchronizer, the HomeworkCacheSynchronizer, VimboxPreferences and
 * VimboxWebDelegate. create stores the five providers in a new factory. Each get call resolves
 * them and feeds the values to newInstance, which calls the interactor's constructor in the same
 * argument order. The factory holds only providers and never keeps a built interactor.
 */
package velbeno.words.domain.sync;

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences;
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.homework.domain.offline.HomeworkCacheSynchronizer;
import velbeno.words.homework.domain.offline.OfflineCacheManager;
import velbeno.words.homework.domain.offline.WebDelegateHWSynchronizer;

public final class HomeworkSyncInteractor_Factory implements Factory<HomeworkSyncInteractor> {
    private final Provider<OfflineCacheManager> offlineCacheManagerProvider;

    /**
     * This field yields the WebDelegateHWSynchronizer. The VimboxWebDelegate itself comes from
     * webAppDelegateProvider below.
     */
    private final Provider<WebDelegateHWSynchronizer> webAppDelegateHWSynchronizerProvider;

    private final Provider<HomeworkCacheSynchronizer> homeworkCacheSynchronizerProvider;

    private final Provider<VimboxPreferences> vimboxPreferencesProvider;

    private final Provider<VimboxWebDelegate> webAppDelegateProvider;

    public HomeworkSyncInteractor_Factory(
            Provider<OfflineCacheManager> offlineCacheManagerProvider,
            Provider<WebDelegateHWSynchronizer> webAppDelegateHWSynchronizerProvider,
            Provider<HomeworkCacheSynchronizer> homeworkCacheSynchronizerProvider,
            Provider<VimboxPreferences> vimboxPreferencesProvider,
            Provider<VimboxWebDelegate> webAppDelegateProvider) {
        this.offlineCacheManagerProvider = offlineCacheManagerProvider;
        this.webAppDelegateHWSynchronizerProvider = webAppDelegateHWSynchronizerProvider;
        this.homeworkCacheSynchronizerProvider = homeworkCacheSynchronizerProvider;
        this.vimboxPreferencesProvider = vimboxPreferencesProvider;
        this.webAppDelegateProvider = webAppDelegateProvider;
    }

    @Override
    public HomeworkSyncInteractor get() {
        // Providers are resolved left to right on every call. If one of them throws, the providers
        // after it are never asked and no interactor is built.
        return newInstance(offlineCacheManagerProvider.get(), webAppDelegateHWSynchronizerProvider.get(), homeworkCacheSynchronizerProvider.get(), vimboxPreferencesProvider.get(), webAppDelegateProvider.get());
    }

    public static HomeworkSyncInteractor_Factory create(
            Provider<OfflineCacheManager> offlineCacheManagerProvider,
            Provider<WebDelegateHWSynchronizer> webAppDelegateHWSynchronizerProvider,
            Provider<HomeworkCacheSynchronizer> homeworkCacheSynchronizerProvider,
            Provider<VimboxPreferences> vimboxPreferencesProvider,
            Provider<VimboxWebDelegate> webAppDelegateProvider) {
        return new HomeworkSyncInteractor_Factory(offlineCacheManagerProvider, webAppDelegateHWSynchronizerProvider, homeworkCacheSynchronizerProvider, vimboxPreferencesProvider, webAppDelegateProvider);
    }

    /**
     * The five parameter types all differ, so an argument in the wrong position is a compile error
     * rather than silent wrong wiring. Adding a constructor parameter means updating this method,
     * get, create and the factory constructor together.
     */
    public static HomeworkSyncInteractor newInstance(OfflineCacheManager offlineCacheManager,
                                                     WebDelegateHWSynchronizer webAppDelegateHWSynchronizer,
                                                     HomeworkCacheSynchronizer homeworkCacheSynchronizer,
                                                     VimboxPreferences vimboxPreferences,
                                                     VimboxWebDelegate webAppDelegate) {
        return new HomeworkSyncInteractor(offlineCacheManager, webAppDelegateHWSynchronizer, homeworkCacheSynchronizer, vimboxPreferences, webAppDelegate);
    }
}
