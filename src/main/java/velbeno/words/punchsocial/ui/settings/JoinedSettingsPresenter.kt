package velbeno.words.punchsocial.ui.settings

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper
import velbeno.words.punchsocial.domain.chat.channels.DailyMatchUseCase

/**
 * The chat settings: the daily chat buddy (kept on the server) and the translation help in the chat input.
 */
@InjectViewState
@FragmentScope
class JoinedSettingsPresenter @Inject constructor(
    private val dailyMatch: DailyMatchUseCase,
    private val translateSettingHelper: ChatTranslateSettingHelper
) : MoxyBasePresenter<JoinedSettingsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeUI(dailyMatch.observeDailyMatchEnabled(), object : SilenceSubscriber<JoinedSettingsView, Boolean>() {
            override fun onValue(view: JoinedSettingsView, value: Boolean) {
                view.showDailyMatch(value)
            }
        })
        viewState.showAutoTranslate(translateSettingHelper.needHelpWithTranslate)
    }

    /**
     * On a failure the use case stores the old state, which the switch then shows again.
     */
    fun onDailyMatchSwitched(enabled: Boolean) {
        subscribeUI(dailyMatch.switchDailyMatchEnabled(enabled), object : SilenceSubscriber<JoinedSettingsView, Unit>() {})
    }

    fun onAutoTranslateSwitched(enabled: Boolean) {
        translateSettingHelper.needHelpWithTranslate = enabled
    }
}
