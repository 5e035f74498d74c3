/*
 * Answers the settings screens' requests by handing each one to an injected words, sync,
 * navigation or notification component, and keeps no state of its own. The offline-words remover
 * and the notification manager come through Providers, so their instances are fetched only when a
 * request needs them. Changing the content language is the one request that runs two steps, and
 * their order matters. Saving notifications treats a null settings object as nothing to save.
 */
package velbeno.words.domain.mediator

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.dbstore.domain.ClearDbUseCase
import velbeno.words.mywords.MyWordsFeatureApi
import velbeno.words.mywords.domain.feed.FeedDictionaryLoadCheckUseCase
import velbeno.words.mywords.domain.offline.GetOfflineWordsetsUseCase
import velbeno.words.mywords.domain.offline.RemoveOfflineWordsUseCase
import velbeno.words.settings.SettingsFeatureRequest
import velbeno.words.settings.data.model.network.NotificationsSettings
import velbeno.words.settings.domain.notification.NotificationsSettingsManager
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.OfflineWordset

/**
 * Bridges the settings feature to the app's words, sync and notification parts.
 */
class SettingsFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val feedDictionaryUseCase: FeedDictionaryLoadCheckUseCase,
    private val syncManager: CategorySyncManager,
    private val myWordsFeatureApi: MyWordsFeatureApi,
    private val getOfflineWordsetsUseCase: GetOfflineWordsetsUseCase,
    private val wordsetDbRepo: WordsetDbRepo,
    private val clearDbUseCase: ClearDbUseCase,
    private val removeOfflineWordsUseCase: Provider<RemoveOfflineWordsUseCase>,
    private val notificationsSettingsManager: Provider<NotificationsSettingsManager>
) : SettingsFeatureRequest {

    override fun getWordsetsInfoIds(): List<Int> = wordsetDbRepo.getWordsetsInfoIds()

    override fun removeAllWords() {
        // A use case instance is taken from the Provider on each call and invoked at once.
        removeOfflineWordsUseCase.get().invoke()
    }

    override fun performAutoSync() {
        // false starts a regular sync, while contentLanguageChanged passes true for its full sync.
        syncManager.startSync(false)
    }

    /** Words of the old language go; the new ones come with a full sync. */
    override fun contentLanguageChanged() {
        // The database clear is called before the sync is started, so the full sync begins after
        // the old words have been asked to go.
        clearDbUseCase()
        syncManager.startSync(true)
    }

    override fun observeOfflineWordsets(): Observable<List<OfflineWordset>>? = getOfflineWordsetsUseCase()

    override fun launchOfflineWordsetScreen(wordsetId: Int) {
        // The screen object comes from the my-words feature's API, so this class needs no
        // knowledge of that screen's type; the router only opens it.
        router.navigateTo(myWordsFeatureApi.getOfflineWordsetScreen(wordsetId))
    }

    /** Sound settings matter once the dictionary with its sounds is on the device. */
    override fun observeSoundSettingsAvailable(): Observable<Boolean?> =
        feedDictionaryUseCase.observeDictionaryLoaded().map { it }

    /**
     * Read from the manager anew on every access; the getter keeps no copy.
     */
    override val notificationsSettings: NotificationsSettings
        get() = notificationsSettingsManager.get().getNotificationsSettings()

    /**
     * A null argument yields an already completed Completable, so callers can subscribe either way
     * without a null check; a non-null one goes straight to the manager's save.
     */
    override fun saveNotificationsSettings(currentSettings: NotificationsSettings?): Completable =
        currentSettings?.let { notificationsSettingsManager.get().saveNotificationsSettings(it) }
            ?: Completable.complete()
}
