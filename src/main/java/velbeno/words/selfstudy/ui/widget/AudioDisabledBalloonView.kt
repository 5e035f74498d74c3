/*
 * Balloon view that inflates its own layout into itself, appears through the slide-up animation
 * and hides by turning invisible, so it keeps its space in the parent's layout.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.util.ext.animateSlideUp

class AudioDisabledBalloonView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    private val layoutId = R.layout.view_audio_disabled_balloon

    init {
        LayoutInflater.from(context).inflate(layoutId, this)
    }

    fun show() {
        animateSlideUp()
    }

    fun hide() {
        visibility = View.INVISIBLE
    }

}
