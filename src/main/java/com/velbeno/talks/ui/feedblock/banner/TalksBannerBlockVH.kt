/*
 * Binds a talks banner block to its row view. The texts, background tint and image come from
 * resource ids that the block supplies. The action button forwards clicks to the producer, which
 * opens the talks showcase. compactMode is called after construction by whoever creates the
 * holder; on phones it hides the button and makes the whole row the click target instead.
 */
package com.velbeno.talks.ui.feedblock.banner

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.velbeno.talks.R
import com.velbeno.talks.ui.feedblock.TalksBannerBlock
import kotlinx.android.extensions.LayoutContainer
import velbeno.uikit.ext.isTablet
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.replaceBreakToSpace
import velbeno.words.core.util.ui.getContext

class TalksBannerBlockVH(
  private val producer: TalksBannerProducer,
  override val containerView: View
) : BaseVH<TalksBannerBlock>(containerView), LayoutContainer {

  private val title: TextView = itemView.findViewById(R.id.title)
  private val subtitle: TextView = itemView.findViewById(R.id.subtitle)
  private val button: UIButton = itemView.findViewById(R.id.actionButton)
  private val image: ImageView = itemView.findViewById(R.id.img_lets_talk)
  /**
   * Nullable, so a layout without this view still binds; in that case the tint step in bind is
   * skipped.
   */
  private val backgroundView: View? = itemView.findViewById(R.id.v_background)

  override fun setListeners(
    view: View,
    onClick: ItemListener<TalksBannerBlock>?,
    onLongClick: ItemListener<TalksBannerBlock?>?
  ) {
    super.setListeners(view, onClick, onLongClick)
    // The button click goes to doAction, which calls the producer, not to the onClick item
    // listener passed to super.
    button.setOnClickListener(this::doAction)
  }

  private fun doAction(ignore: View) {
    producer.onOpenTalksClicked()
  }

  override fun bind(item: TalksBannerBlock, position: Int, payloads: Set<String>) {
    // The button text is the same string on every bind and does not depend on the item.
    button.setText(R.string.feed_banner_talks_button_title_no_product)
    // On tablets the header's line breaks become spaces; phones show the string as written.
    title.text = getContext().getStringWithoutBreakOnTablet(item.getHeaderResource())
    subtitle.setText(item.getDescriptionResource())
    // The color resource is resolved to one color and wrapped as a single-state tint list.
    backgroundView?.backgroundTintList = ColorStateList.valueOf(
      ContextCompat.getColor(
        getContext(),
        item.getBackgroundColorResource()
      )
    )

    image.setImageResource(item.getBannerImgResource())
  }

  fun compactMode() {
    // Tablets keep the normal layout with the visible button.
    if (getContext().isTablet()) return
    button.isGone = true
    // With the button gone, a tap anywhere on the row runs the same action; this replaces any
    // click listener already set on containerView.
    containerView.setOnClickListener(this::doAction)
  }
}

// On tablets line breaks in the text are replaced with spaces.
private fun Context.getStringWithoutBreakOnTablet(@StringRes textId: Int): String {
  return getString(textId).let {
    if (isTablet()) it.replaceBreakToSpace() else it
  }
}
