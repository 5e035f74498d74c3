/*
 * Callback passed to AudioController.pronounce, with a single onComplete hook.
 */
package velbeno.words.words_data.data.audio

interface MediaCompletionListener {
    fun onComplete()
}
