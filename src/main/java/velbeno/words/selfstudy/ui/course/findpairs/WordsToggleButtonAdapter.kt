/*
 * RecyclerView adapter for one column of words. Each row keeps its own selected flag and color in
 * the view holder, not in the data. A click toggles the flag and reports the word's text to the
 * listener. The owner drives the other states through the holder methods: select, unselect, error,
 * disabled and arrow.
 */
package velbeno.words.selfstudy.ui.course.findpairs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import velbeno.words.selfstudy.R

/**
 * Колонка слов «Найди пары»: нажатие выбирает или снимает слово; найденная пара блокируется, у
 * левой колонки появляется стрелка к паре
 */
class WordsToggleButtonAdapter(
    private val listener: OnToggleListener,
    private val isLeft: Boolean
) : RecyclerView.Adapter<WordsToggleButtonAdapter.WordToggleVH>() {

    interface OnToggleListener {
        fun onButtonToggle(item: String, isSelected: Boolean)
    }

    /**
     * Holds only the words themselves. The selected and disabled states live in the holders.
     */
    private val items = ArrayList<String>()

    /**
     * notifyDataSetChanged rebinds every row, and bind resets each row to normal, enabled and
     * without an arrow.
     */
    fun updateData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WordToggleVH(
        LayoutInflater.from(parent.context).inflate(R.layout.item_word_toggle_button, parent, false)
    )

    override fun onBindViewHolder(holder: WordToggleVH, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    inner class WordToggleVH(view: View) : RecyclerView.ViewHolder(view) {

        private val text: TextView = view.findViewById(R.id.word_toggle_text)
        private val arrow: View = view.findViewById(R.id.word_toggle_arrow)
        private var isSelected = false

        /**
         * The reset is needed because holders are recycled. Without it, a reused holder would keep
         * the previous word's disabled or selected look.
         */
        fun bind(item: String) {
            text.text = item
            isSelected = false
            itemView.isEnabled = true
            arrow.visibility = View.INVISIBLE
            paint(R.color.self_study__word_toggle_normal)
            // The listener gets the text, not the position, so two equal words in one column
            // cannot be told apart.
            itemView.setOnClickListener {
                // Flips the local flag. For example, a first click reports true and a second click
                // reports false.
                isSelected = !isSelected
                paint(if (isSelected) R.color.self_study__word_toggle_selected else R.color.self_study__word_toggle_normal)
                listener.onButtonToggle(item, isSelected)
            }
        }

        /**
         * Changes only the look and the flag. It does not call the listener.
         */
        fun selectButton() {
            isSelected = true
            paint(R.color.self_study__word_toggle_selected)
        }

        fun unSelectButton() {
            isSelected = false
            paint(R.color.self_study__word_toggle_normal)
        }

        /**
         * A wrong pair: the word turns red and is no longer chosen.
         */
        fun showError() {
            isSelected = false
            paint(R.color.self_study__balloon_wrong)
        }

        /**
         * A disabled view does not fire its click listener, so a found pair can no longer be
         * toggled.
         */
        fun disableView() {
            isSelected = false
            itemView.isEnabled = false
            paint(R.color.self_study__balloon_right)
        }

        /**
         * Only the left column points at its pair.
         */
        fun showArrow() {
            if (isLeft) arrow.visibility = View.VISIBLE
        }

        /**
         * Colors the text's background, not the whole row.
         */
        private fun paint(colorRes: Int) {
            text.setBackgroundColor(ContextCompat.getColor(itemView.context, colorRes))
        }
    }
}
