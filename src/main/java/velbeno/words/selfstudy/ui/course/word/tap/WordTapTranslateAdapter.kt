/*
 * Shows a vertical list of answer buttons, one per Option, and reports a tapped option to the
 * listener. The whole list is swapped through updateData. Taps are ignored while the
 * ScreenInteractable says the screen is not interactable.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import velbeno.uikit.widget.UIButton
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.mechanics.Option
import velbeno.words.selfstudy.ui.course.base.ScreenInteractable

class WordTapTranslateAdapter(
    val tapListener: OnTappedListener,
    val isInteractable: ScreenInteractable
) : RecyclerView.Adapter<WordTapTranslateAdapter.WordTapVH>() {

    private var items: List<Option> = emptyList()
    private val layoutId = R.layout.view_exercise_choice_button

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordTapVH {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return WordTapVH(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WordTapVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces the list and rebinds every row, with no diffing.
     */
    fun updateData(items: List<Option>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class WordTapVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val buttonV: UIButton = itemView.findViewById(R.id.exercise_choice_button)

        init {
            // The listener reads items at click time, so a tap made after updateData resolves
            // against the new list.
            itemView.setOnClickListener {
                if (!isInteractable.isInteractable()) return@setOnClickListener
                val position = adapterPosition
                // adapterPosition is NO_POSITION when the holder has no current position, and
                // using that value as an index would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item: Option =
                    items[position]
                tapListener.onAnswerSelected(item)
            }
        }

        fun bind(item: Option) {
            // A null answer leaves the button with empty text.
            buttonV.text = item.answer ?: ""
        }
    }

    interface OnTappedListener {
        fun onAnswerSelected(item: Option)
    }
}
