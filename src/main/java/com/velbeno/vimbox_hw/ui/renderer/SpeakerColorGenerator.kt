package com.velbeno.vimbox_hw.ui.renderer

import android.content.Context
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import javax.inject.Inject

/** The colour of a conversation's speaker by its place among the speakers; the colours repeat. */
class SpeakerColorGenerator @Inject constructor(@ActivityContext private val context: Context) {
    private val colors = intArrayOf(
        R.color.vb__speaker_1, R.color.vb__speaker_2, R.color.vb__speaker_3, R.color.vb__speaker_4
    )

    fun forId(speakerInd: Int): Int = ContextCompat.getColor(context, colors[Math.floorMod(speakerInd, colors.size)])
}
