/*
 * Shows one video in a recycled list row: its title, view count, language-level label with an
 * icon, duration and preview image, and it passes clicks on the row to the supplied callback. The
 * preview's rounded outline is applied once when the holder is created. Everything else, including
 * the click listener, is set again on every bind because the holder is reused for other items.
 */
package com.velbeno.selfstudy_video.ui.unwidget

import android.os.SystemClock
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velbeno.selfstudy_video.R
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.setDrawables
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class VideoItemVH(
  view: View,
  private val onVideoClick: (VideoItemUI) -> Unit,
) : BaseVH<VideoItemUI>(view) {

  init {
    view.findViewById<AppCompatImageView>(R.id.videoPreview)!!.applyRoundedOutline(R.dimen.spacing_normal)
  }

  override fun bind(item: VideoItemUI, position: Int, payloads: MutableSet<String>) {
    with(itemView) {
      findViewById<AppCompatTextView>(R.id.videoTitle)!!.text = item.title
      // The view count is used twice: once to choose the plural form and once as the value
      // inserted into the text.
      findViewById<AppCompatTextView>(R.id.videoViews)!!.text = resources.getQuantityString(
        R.plurals.plurals_views,
        item.views,
        item.views
      )

      findViewById<AppCompatTextView>(R.id.videoLevel)!!.apply {
        text = item.langLevel.title
        // Levels 1–2 get the low icon, 3–4 the mid icon and 5–7 the high icon. Level 0 (what toUi
        // uses when the level is null), negative levels and levels above 7 fall back to the low
        // icon.
        val drawableRes = when (item.langLevel.level) {
          in 1..2 -> R.drawable.ic_low_level
          in 3..4 -> R.drawable.ic_mid_level
          in 5..7 -> R.drawable.ic_hight_level
          else -> R.drawable.ic_low_level
        }
        setDrawables(left = drawableRes)
      }

      findViewById<AppCompatTextView>(R.id.duration)!!.text = item.duration
      // The image request is sized to the row view's measured width and height, not the image
      // view's, and then center-cropped; if loading fails, the stub drawable is shown.
      Glide.with(context)
        .load(item.preview)
        .error(R.drawable.ic_stub)
        .override(measuredWidth, measuredHeight)
        .transform(CenterCrop())
        .into(findViewById<AppCompatImageView>(R.id.videoPreview))

      val clickInterval = 500L
      // This timestamp is local to one bind and captured by the new listener, so rebinding the
      // holder starts the click throttle over.
      var clickMillis = 0L

      // Ignores repeated clicks within the interval
      setOnClickListener {
        val currentClickMillis = SystemClock.elapsedRealtime()
        if (currentClickMillis > clickMillis) {
          // This stores the earliest time the next click will be accepted. For example, a click at
          // 10000 ms sets it to 10500, so a click at 10400 is ignored and one at 10501 goes
          // through.
          clickMillis = currentClickMillis + clickInterval
          onVideoClick.invoke(item)
        }
      }
    }
  }
}
