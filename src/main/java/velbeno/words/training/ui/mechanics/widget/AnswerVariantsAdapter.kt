package velbeno.words.training.ui.mechanics.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.training.R
import velbeno.words.training.data.model.AnswerItem

/**
 * The answer pieces of a puzzle, each with how often it is still to be used; [itemSpacing] is the
 * space in pixels around a piece, [width] the width of the list the pieces must fit.
 */
class AnswerVariantsAdapter(
    context: Context,
    private val listener: AnswerCheckableViewHolder.ItemClickListener,
    private val itemSpacing: Int
) : RecyclerView.Adapter<AnswerCheckableViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    var width: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var answerItems: List<AnswerItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** One use of the piece at [i] is spent. */
    fun decrementItem(i: Int) {
        val item = answerItems.getOrNull(i) ?: return
        if (item.count > 0) item.count -= 1
        notifyItemChanged(i)
    }

    /** The position of the piece that comes next in the answer, or -1. */
    fun getCurrentItem(): Int = answerItems.indices.firstOrNull {
        answerItems[it].count > 0 && listener.isItemCurrent(it, answerItems[it].text.orEmpty())
    } ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerCheckableViewHolder {
        val view = inflater.inflate(R.layout.item_training_answer_variant, parent, false)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
        return AnswerCheckableViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: AnswerCheckableViewHolder, position: Int) {
        holder.bind(answerItems[position], width - 2 * itemSpacing)
    }

    override fun getItemCount(): Int = answerItems.size
}
