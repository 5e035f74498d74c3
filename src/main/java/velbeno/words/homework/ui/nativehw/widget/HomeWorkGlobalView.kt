/*
 * Shows overall homework progress as a circular view with an image, a check overlay and a score.
 * setData loads the image from url into the progress view, or clears it when url is null. It then
 * calls updateProgress, which can also be called on its own to refresh progress without reloading
 * the image.
 */
package velbeno.words.homework.ui.nativehw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.homework.R
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkGlobalProgressView
import velbeno.words.homework.util.toResultString

class HomeWorkGlobalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutId = R.layout.view_homework_global
    private var progressView: HomeWorkGlobalProgressView

    init {
        LayoutInflater.from(context)
            .inflate(layoutId, this)

        progressView = findViewById(R.id.global_progress)
    }

    fun updateProgress(state: HomeWorkGlobalData) {
        val (completeness, score, _, containsOnlyNotInteractive) = state

        // When only non-interactive items exist, the circle is drawn full and the check is shown,
        // with no score.
        if (containsOnlyNotInteractive) {
            findViewById<ImageView>(R.id.overlay_check).viewShow(true)
            findViewById<TextView>(R.id.score).viewShow(false)

            progressView.setData(360f)
        } else {
            // percent to degrees of the full circle
            progressView.setData(completeness * 3.6f)

            // The check and the score appear only at exactly 100 percent. For example, 50 draws a
            // 180 degree arc and keeps both hidden.
            findViewById<ImageView>(R.id.overlay_check).viewShow(completeness == 100)
            findViewById<TextView>(R.id.score).apply {
                viewShow(completeness == 100)
                text = score.toResultString()
            }
        }
    }

    fun setData(imageLoader: ImageLoader, state: HomeWorkGlobalData) {
        state.url?.let {
            imageLoader.setupRoundedImageForAdapter(progressView, it, 0)
        } ?: progressView.setImageDrawable(null)

        updateProgress(state)
    }
}
