/*
 * Binds one share button in a recycler list from a SocialLink. It sets the icon, tints the round
 * background with the item's color and sets the title, all from resource ids carried by the item.
 */
package velbeno.words.referral_share.ui.referralshare

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.referral_share.R
import velbeno.words.referral_share.data.models.SocialLink

class SocialLinkVH(view: View): BaseVH<SocialLink>(view) {
    override fun bind(item: SocialLink, position: Int, payloads: Set<String>) {
        itemView.findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(item.iconRes)

        val background = itemView.findViewById<ImageView>(R.id.iv_background)
        // SRC_ATOP keeps the drawable's shape and transparency and paints the resolved color over
        // its opaque pixels, so one background image serves every button color.
        background.drawable.setColorFilter(
            ContextCompat.getColor(itemView.context, item.backgroundColorRes), PorterDuff.Mode.SRC_ATOP
        )

        itemView.findViewById<TextView>(R.id.tv_text).setText(item.titleRes)
    }
}
