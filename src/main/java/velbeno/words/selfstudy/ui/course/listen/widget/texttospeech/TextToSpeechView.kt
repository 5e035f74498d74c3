/*
 * View interface for the text-to-speech presenter; it adds no methods.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import moxy.MvpView

interface TextToSpeechView : MvpView
