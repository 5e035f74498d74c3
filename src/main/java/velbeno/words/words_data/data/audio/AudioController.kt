/*
 * Contract for audio playback: pronounce a word or text with an optional URL, play sound
 * resources, stop, and observe player state as a Boolean stream.
 */
package velbeno.words.words_data.data.audio

import io.reactivex.Observable
import velbeno.words.words_data.data.model.ViewableWord

interface AudioController {
    fun pronounce(word: ViewableWord, forced: Boolean, listener: MediaCompletionListener? = null)
    fun pronounce(text: String, url: String?, listener: MediaCompletionListener? = null)
    fun playSound(resId: Int)
    fun stop()
    fun observePlayerState(): Observable<Boolean>
}
