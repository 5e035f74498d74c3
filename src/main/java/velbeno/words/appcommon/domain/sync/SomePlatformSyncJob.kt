/*
 * Builds the platform info request each time the sync runs.
 */
package velbeno.words.appcommon.domain.sync

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.appcommon.data.model.network.PlatformInfoBody
import velbeno.words.appcommon.data.network.WordsApiCommon
import velbeno.words.appcommon.domain.language.ContentLanguageManagerImpl
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

/** Sends this device's platform data to the server. */
class SomePlatformSyncJob @Inject constructor(
    @Named("appsflyerId") private val appsflyerId: String,
    private val wordsApi: WordsApiCommon,
    private val contentLanguageManager: ContentLanguageManagerImpl,
    private val featureRequest: AppCommonFeatureRequest
) : BaseCategorySyncJob<SomePlatformSyncCategory>() {

    override val category: SomePlatformSyncCategory = SomePlatformSyncCategory

    /**
     * The language and push id are read each time a completable is created, so a changed value
     * goes out on the next sync, while appsflyerId is the value injected with the job. The content
     * language is sent as webLocale, not locale, and a null push id is sent as null.
     */
    override fun createSyncCompletable(): Completable = wordsApi.sendPlatformInfo(
        PlatformInfoBody(
            appsflyerId = appsflyerId,
            contentLanguage = contentLanguageManager.getContentLanguage().webLocale,
            systemLocale = contentLanguageManager.getSystemLocale(),
            notificationsRegisterId = featureRequest.getNotificationsRegisterId()
        )
    )
}
