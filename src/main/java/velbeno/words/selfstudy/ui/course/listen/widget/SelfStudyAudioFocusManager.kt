/*
 * Wraps AudioManager's older stream-based focus calls around one listener instance, so
 * abandonFocus releases the same registration that requestFocus made.
 */
package velbeno.words.selfstudy.ui.course.listen.widget

import android.content.Context
import android.media.AudioManager

/**
 * Берёт аудиофокус на время озвучки; при потере фокуса вызывает onFocusLost
 */
class SelfStudyAudioFocusManager(
    context: Context,
    private val onFocusLost: () -> Unit
) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Only permanent and transient losses call onFocusLost; ducking losses and focus gains are
     * ignored.
     */
    private val listener = AudioManager.OnAudioFocusChangeListener { change ->
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            onFocusLost()
        }
    }

    @Suppress("DEPRECATION")
    fun requestFocus() {
        // Asks for transient focus on the music stream; the grant result is not checked.
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    @Suppress("DEPRECATION")
    fun abandonFocus() {
        audioManager.abandonAudioFocus(listener)
    }
}
