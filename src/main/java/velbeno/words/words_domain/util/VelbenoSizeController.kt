package velbeno.words.words_domain.util

import android.content.Context
import javax.inject.Inject

/**
 * The picture widths asked from the server, in pixels, from the screen's width.
 */
class VelbenoSizeController @Inject constructor(context: Context) {

    private val screenWidth = context.resources.displayMetrics.widthPixels

    val wordsetWidth: Int get() = screenWidth

    fun getWordsWidth(): Int = screenWidth / 2
}
