/*
 * View state for TextToSpeechView, which declares no commands to record.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import moxy.viewstate.MvpViewState

open class `TextToSpeechView$$State` : MvpViewState<TextToSpeechView>(), TextToSpeechView
