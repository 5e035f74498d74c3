/*
 * Fragment-scoped presenter that adds word-game rules to the group chat presenter. A send first
 * checks the connection: when connected it runs the base send and clears the field, otherwise it
 * shows NoInternet. Input helps that allow sending are checked again through CheckWordUseCase and
 * replaced by the converted result. All other helps go straight to the view state. Input is never
 * saved.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase
import velbeno.words.messenger.domain.chat.channels.CheckMeOnChannelUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatTypingUseCase
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.MuteChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesFromFBUseCase
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.JustInputHelps
import velbeno.words.messenger.domain.input.NoInternet
import velbeno.words.messenger.ui.groupuserchat.BaseGroupUserChatPresenter
import velbeno.words.punchsocial.domain.wordsgame.CheckWordUseCase
import velbeno.words.punchsocial.domain.wordsgame.ValidationResult
import velbeno.words.punchsocial.domain.wordsgame.convertToInputHelps

@FragmentScope
@InjectViewState
class WordsGamePresenter @Inject constructor(
        channelInfo: ChannelInfoUseCase,
        channelUsers: CheckMeOnChannelUseCase,
        typingUseCase: GroupChatTypingUseCase,
        joinToChannels: JoinToChannelsUseCase,
        muteUseCase: MuteChannelsUseCase,
        whalesUseCase: WhalesFromFBUseCase,
        private val checkWord: CheckWordUseCase,
        private val connection: ChatConnectionStatusUseCase
) : BaseGroupUserChatPresenter<WordsGameView>(
        channelInfo,
        channelUsers,
        typingUseCase,
        joinToChannels,
        muteUseCase,
        whalesUseCase
) {

    override fun sendMessage(text: String) {
        // The connection status is read again on every send. The result reaches the view handed to
        // onValue.
        connection().subscribeUI(object : SilenceSubscriber<WordsGameView, Boolean>() {
            override fun onValue(view: WordsGameView, value: Boolean) {
                if (value) {
                    super@WordsGamePresenter.sendMessage(text)
                    // The field is cleared only after a connected send. With no connection the
                    // typed word stays, so the user can retry.
                    view.clearText()
                } else {
                    view.renderInputHelps(NoInternet)
                }
            }
        })
    }

    /**
     * Left empty, so the text the user types is not kept.
     */
    override fun saveInput(text: String) {
    }

    override fun onInputHelpsReady(inputHelps: InputHelps, text: String) {
        // Only a sendable JustInputHelps starts the word check. Its result may become a warning
        // such as WordExists or WrongChar, which the fragment then shows.
        if (inputHelps is JustInputHelps && inputHelps.canSend) {
            checkWord(text).subscribeUI(object : SilenceSubscriber<WordsGameView, ValidationResult>() {
                override fun onValue(view: WordsGameView, value: ValidationResult) {
                    view.renderInputHelps(value.convertToInputHelps())
                }
            })
        } else {
            // This branch goes through Moxy's viewState proxy, while the checked branch uses the
            // view passed to onValue.
            viewState.renderInputHelps(inputHelps)
        }

    }
}
