/*
 * Binds one reaction chip. It maps the reaction type to its icon and shows the count, colored blue
 * when the current user reacted and dark gray otherwise.
 */
package velbeno.words.messenger.ui.commonchat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.setTextColorRes
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.ReactionPunchItem
import velbeno.words.messenger.data.models.ReactionType

class ReactionPunchVH(view: View) : BaseVH<ReactionPunchItem>(view) {

    private val counter: TextView = itemView.findViewById(R.id.count)
    private val image: ImageView = itemView.findViewById(R.id.image)

    override fun bind(item: ReactionPunchItem, position: Int, payloads: MutableSet<String>) {
        // The when has no else branch, so adding a ReactionType value stops compilation until an
        // icon is mapped here.
        val iconRes = when(item.type){
            ReactionType.LOVE -> R.drawable.ic_reaction_heart
            ReactionType.LOL -> R.drawable.ic_reaction_lol
            ReactionType.COOL -> R.drawable.ic_reaction_cool
            ReactionType.FLAME -> R.drawable.ic_reaction_flame
            ReactionType.LIKE -> R.drawable.ic_reaction_like
            ReactionType.DISLIKE -> R.drawable.ic_reaction_dislike
        }
        image.setImageResource(iconRes)
        counter.text = item.count.toString()
        counter.setTextColorRes(if(item.hasMe) R.color.velbeno_text_blue_king else R.color.velbeno_text_gray_very_dark)

    }
}
