/*
 * Turns banner blocks into views. A block with the Offer12 sale type gets its own view type and
 * layout, and every other banner block uses the normal ones. The holder is built with the producer
 * and switched to compact mode when useCompactMode is set.
 */
package com.velbeno.talks.ui.feedblock.banner

import android.view.View
import com.velbeno.talks.R
import com.velbeno.talks.ui.feedblock.TalksBannerBlock
import javax.inject.Inject
import velbeno.words.core.data.enabledfeatures.TalksSaleType
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.Unwidget

class TalksBannerUnwidget @Inject constructor(
) : Unwidget<TalksBannerProducer>() {

  /**
   * Read only when a holder is created, so a change affects new holders, not existing ones.
   */
  var useCompactMode: Boolean = false

  companion object {
    const val NORMAL = 134993
    const val TYPE_12 = 20192809
  }

  override fun convertItemType(item: Any): Int? {
    // Items that are not banner blocks get no view type here.
    if (item !is TalksBannerBlock) return null
    return if (item.talksSaleType is TalksSaleType.Offer12) TYPE_12 else NORMAL
  }

  override fun getLayoutId(viewType: Int): Int? {
    return when (viewType) {
      NORMAL -> R.layout.item_talks_banner
      TYPE_12 -> R.layout.item_talks_banner_12
      else -> null
    }
  }

  override fun getHolder(view: View, viewType: Int): BaseVH<*>? {
    return when (viewType) {
      NORMAL, TYPE_12 -> {
        TalksBannerBlockVH(
          producer,
          view
        ).apply {
          // Applied once at creation, before any bind.
          if (useCompactMode) compactMode()
        }
      }
      else -> {
        null
      }
    }
  }
}
