/*
 * Draws the search rows. A Word holder shows a word's title, subtitle and meaning count, and holds
 * a nested list of Meaning rows that it shows or hides. Clicks go out through the lambdas passed
 * in: the header reports the word id, a meaning row reports its meaning id, and the add button
 * reports the meaning's ViewableWord. Each holder keeps the last bound item in a lateinit field
 * that its listeners read, so bind must run before any click.
 */
package velbeno.words.words_dictionary.ui.search.word

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_dictionary.R

/**
 * The rows of the dictionary search: a found word that opens to its meanings, and a meaning.
 */
sealed class SearchWordVH(view: View) : RecyclerView.ViewHolder(view) {

    class Word(
        view: View,
        viewPool: RecyclerView.RecycledViewPool,
        private val categoryClickListener: (Int) -> Unit,
        meaningClickListener: (Long) -> Unit,
        addMeaningClickListener: (ViewableWord) -> Unit
    ) : SearchWordVH(view) {

        private lateinit var item: SearchWordView.Item.Word
        private val title: TextView = view.findViewById(R.id.word_title)
        private val subtitle: TextView = view.findViewById(R.id.word_subtitle)
        private val count: TextView = view.findViewById(R.id.word_count)
        private val meaningsList: RecyclerView = view.findViewById(R.id.word_meanings)
        private val meaningsAdapter = MeaningsAdapter(meaningClickListener, addMeaningClickListener)

        init {
            meaningsList.layoutManager = LinearLayoutManager(view.context)
            // All nested meaning lists share the pool passed in, so meaning rows can be reused
            // from one word to another.
            meaningsList.setRecycledViewPool(viewPool)
            meaningsList.adapter = meaningsAdapter
            // Reads item when the click happens, so a reused holder reports the word it shows now.
            view.findViewById<View>(R.id.word_header).setOnClickListener { categoryClickListener(item.id) }
        }

        fun bind(item: SearchWordView.Item.Word) {
            this.item = item
            title.text = item.title
            subtitle.text = item.subtitle
            count.text = item.count.toString()
            // Meanings are refreshed even when the word is closed, so opening it shows the current
            // added states.
            updateMeanings(item.meanings)
            expand(item.isExpand)
        }

        fun expand(isExpand: Boolean) {
            meaningsList.isVisible = isExpand
        }

        fun updateMeanings(meanings: List<SearchWordView.Item.Meaning>) {
            meaningsAdapter.items = meanings
            // Redraws every meaning row, including unchanged ones.
            meaningsAdapter.notifyDataSetChanged()
        }
    }

    class Meaning(
        view: View,
        private val meaningClickListener: (Long) -> Unit,
        private val addMeaningClickListener: (ViewableWord) -> Unit
    ) : SearchWordVH(view) {

        private lateinit var item: SearchWordView.Item.Meaning
        private val title: TextView = view.findViewById(R.id.meaning_title)
        private val subtitle: TextView = view.findViewById(R.id.meaning_subtitle)
        private val add: ImageView = view.findViewById(R.id.meaning_add)
        private val progress: View = view.findViewById(R.id.meaning_progress)

        init {
            view.setOnClickListener { meaningClickListener(item.id) }
            // Passes the meaning's original search object, not the row item, so the presenter
            // receives a ViewableWord.
            add.setOnClickListener { addMeaningClickListener(item.originalMeaningItemFromApi) }
        }

        fun bind(item: SearchWordView.Item.Meaning) {
            this.item = item
            title.text = item.title
            subtitle.text = item.subtitle
            animateNewState(item.addedState)
        }

        fun animateNewState(state: SearchWordView.Item.Meaning.State) {
            // Exactly one of progress and the add button is visible: progress during PROCESSING,
            // the button in the other states.
            progress.isVisible = state == SearchWordView.Item.Meaning.State.PROCESSING
            add.isVisible = state != SearchWordView.Item.Meaning.State.PROCESSING
            // The selected state and the icon both follow ADDED. NOT_ADDED clears both.
            add.isSelected = state == SearchWordView.Item.Meaning.State.ADDED
            add.setImageResource(
                if (state == SearchWordView.Item.Meaning.State.ADDED) R.drawable.ic_search_word_added else R.drawable.ic_search_word_add
            )
        }
    }

    /**
     * Only Word holders create this adapter, one for each nested list.
     */
    private class MeaningsAdapter(
        private val meaningClickListener: (Long) -> Unit,
        private val addMeaningClickListener: (ViewableWord) -> Unit
    ) : RecyclerView.Adapter<Meaning>() {

        var items: List<SearchWordView.Item.Meaning> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Meaning(
            LayoutInflater.from(parent.context).inflate(R.layout.item_meaning, parent, false),
            meaningClickListener,
            addMeaningClickListener
        )

        override fun onBindViewHolder(holder: Meaning, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }
}
