/*
 * Example text and optional sound URL, with a mutable playback flag.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription

data class PlayableExampleUIItem(
        val text: String,
        val soundUrl: String?,
        var isPlaying: Boolean = false
)
