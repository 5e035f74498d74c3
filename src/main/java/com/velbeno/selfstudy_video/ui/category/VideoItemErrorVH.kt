/*
 * Shows a fixed error row in a list, with a title, an image and a retry button whose clicks call
 * onMoreClick. All view setup happens once in init and bind leaves the view unchanged. The
 * button's listener keeps its own cutoff time so that quick repeat taps are dropped.
 */
package com.velbeno.selfstudy_video.ui.category

import android.os.SystemClock
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.velbeno.selfstudy_video.R

import velbeno.uikit.ext.ViewExt
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.viewholders.BaseVH

internal class VideoItemErrorVH(
    view: View,
    val onMoreClick: () -> Unit
) : BaseVH<Error>(view) {

    init {
        view.findViewById<AppCompatTextView>(R.id.title).apply {
            text = "Не удалось загрузить новые видео"
        }
        view.findViewById<AppCompatImageView>(R.id.image).apply {
            setImageResource(R.drawable.ic_dead_emoji)
        }
        view.findViewById<UIButton>(R.id.retryButton).setOnClickListener(
            object : View.OnClickListener {

                // ignores repeated clicks within 500 ms
                private var lastClickTimeMs = 0L

                override fun onClick(v: View?) {
                    val currentClickTime = SystemClock.elapsedRealtime()
                    // For example, a click at 1000 ms sets the cutoff to 1500, so a click at 1300
                    // is dropped and a click at 1501 passes and calls onMoreClick.
                    if (currentClickTime > lastClickTimeMs) {
                        lastClickTimeMs = currentClickTime + 500

                        onMoreClick()
                    }
                }
            })
        ViewExt.applyRoundedOutline(view, R.dimen.spacing_normal)
    }

    override fun bind(item: Error, position: Int, payloads: MutableSet<String>) {
    }
}
