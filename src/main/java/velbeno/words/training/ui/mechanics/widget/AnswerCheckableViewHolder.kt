package velbeno.words.training.ui.mechanics.widget

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.training.R
import velbeno.words.training.data.model.AnswerItem

/**
 * One answer piece of a puzzle: its text, with the count when the piece is used more than once.
 * A used-up piece stays in place, disabled.
 */
class AnswerCheckableViewHolder(view: View, private val listener: ItemClickListener) : RecyclerView.ViewHolder(view) {

    interface ItemClickListener {
        fun onClickItem(i: Int, itemText: String)
        fun isItemCurrent(i: Int, itemText: String): Boolean
    }

    private val button: Button = view.findViewById(R.id.button_answer_variant)

    fun bind(item: AnswerItem, maxWidth: Int) {
        val text = item.text.orEmpty()
        button.text = if (item.count > 1) "$text ×${item.count}" else text
        button.isEnabled = item.count > 0
        if (maxWidth > 0) button.maxWidth = maxWidth
        button.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onClickItem(position, text)
        }
    }
}
