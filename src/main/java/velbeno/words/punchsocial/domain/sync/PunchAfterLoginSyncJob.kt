/*
 * Builds the after-login sync work, which has steps only for the JOINED_WORDS app type. There it
 * first loads the English level if no translate setting is stored yet, then calls the onboarding
 * endpoint, and the steps run in order. Other app types get an empty concat that completes at
 * once.
 */
package velbeno.words.punchsocial.domain.sync

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper
import velbeno.words.punchsocial.data.network.PunchApi
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

class PunchAfterLoginSyncJob @Inject constructor(
    private val featureControlProvider: FeatureControlProvider,
    private val api: PunchApi,
    private val translateHelper: ChatTranslateSettingHelper
) : BaseCategorySyncJob<PunchAfterLoginSyncCategory>() {

    override val category = PunchAfterLoginSyncCategory

    override fun createSyncCompletable(): Completable {
        val completables = mutableListOf<Completable>()

        if (featureControlProvider.appType() == AppType.JOINED_WORDS) {
            if (!translateHelper.hasValue) {
                completables += loadEnglishLevel()
            }
            completables += api.joinedOnboard(Unit)
        }

        return Completable.concat(completables)
            .onErrorComplete()
    }

    private fun loadEnglishLevel(): Completable =
        api.getEnglishLevel()
            .map { modelResponse ->
                val level = modelResponse.englishLevel
                // A missing level or "starter" turns translation help on, and any other level
                // turns it off.
                translateHelper.needHelpWithTranslate = level == null || level == "starter"
            }
            .ignoreElement()
            .onErrorComplete()
}
