/*
 * Shows a titled list of words as numbered rows, each with a checkbox for adding the word, and
 * hides all but the first few rows until the expand control is tapped. updateWords stores the list
 * and calls invalidateWords. invalidateWords reuses row views cached by meaningId, or inflates new
 * ones through createView, then refreshes each row's text, checkbox state and visibility. Taps on
 * a row's text or checkbox are passed with its meaningId to the two listener properties. The
 * add-all button label counts the words whose added flag is false.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.utils.animateLayoutChangesSafe

class WordlistView : LinearLayout {

    private val wordsContainer: ViewGroup
    val addAllWordsButton: Button
    /**
     * Number of rows shown while collapsed: rows at index 0 to 4 stay visible, and rows from index
     * 5 on are hidden.
     */
    private val visibleWords = 5

    /**
     * Caches each row by its word's meaningId so later updates reuse the row instead of inflating
     * another; createView is the only place that adds entries.
     */
    private val meaningIdToView: MutableMap<Long, View>

    private val layoutInflater: LayoutInflater

    private var words: List<Word> = emptyList()

    /**
     * Only the expand control sets this, and nothing here resets it, so once expanded, every row
     * stays shown.
     */
    private var stateExpanded = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    init {
        // Inflates the container layout with this view as parent; the findViewById calls below
        // depend on it having run first.
        LayoutInflater.from(context).inflate(R.layout.vb__item_vocabulary, this)
        animateLayoutChangesSafe()
        orientation = VERTICAL

        val padding = resources.getDimensionPixelSize(R.dimen.spacing_regular_new)
        setPadding(padding, padding, padding, padding)

        setBackgroundResource(R.drawable.vb__bg_audio)

        wordsContainer = findViewById(R.id.wordlist_container)
        wordsContainer.animateLayoutChangesSafe()

        addAllWordsButton = findViewById<MaterialButton>(R.id.add_all_words_button)
        // Hides the expand control and redraws, so rows past visibleWords become visible.
        findViewById<CheckedTextView>(R.id.show_full).setOnClickListener {
            stateExpanded = true
            it.visibility = GONE
            invalidateWords()
        }

        meaningIdToView = mutableMapOf()
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Called with the tapped checkbox and the row's meaningId; while null, taps do nothing.
     */
    var onAddWordClickListener: ((CheckBox, Long) -> Unit)? = null

    var onWordClickListener: ((Long) -> Unit)? = null

    fun updateTitle(title: String?) {
        val textView = findViewById<AppCompatTextView>(R.id.wordlist_title)
        textView.text = title
        // A null or empty title hides the title view entirely.
        textView.isVisible = !title.isNullOrEmpty()
    }

    /**
     * Rows are matched to cached views by meaningId, so a word with a meaningId seen before keeps
     * its existing row.
     */
    fun updateWords(words: List<Word>) {
        this.words = words
        invalidateWords()
    }

    private fun invalidateWords() {
        words.forEachIndexed { index, word ->
            val view = meaningIdToView[word.meaningId] ?: createView(index, word)
            view.findViewById<AppCompatTextView>(R.id.word)?.apply {
                text = word.text
            }
            view.findViewById<AppCompatCheckBox>(R.id.add_word_button)?.apply {
                // A null added hides the checkbox, true shows it checked and disabled, and false
                // shows it unchecked and enabled.
                isVisible = word.added != null
            }
            view.findViewById<AppCompatCheckBox>(R.id.add_word_button)?.apply {
                isChecked = word.added == true
            }
            view.findViewById<AppCompatCheckBox>(R.id.add_word_button)?.apply {
                isEnabled = word.added != true
            }
            // Only the first visibleWords are shown until the list is expanded
            val isPreview = index < visibleWords
            // With 8 words while collapsed, indices 0 to 4 are shown and 5 to 7 are hidden.
            view.isVisible = isPreview || stateExpanded
        }

        // Drops the children and cached views of words that are no longer in the list.
        if (wordsContainer.childCount > words.size) {
            val currentIds = words.map { it.meaningId }.toSet()
            // filterKeys builds a new map, so removing entries from meaningIdToView inside forEach
            // does not change the map being iterated.
            meaningIdToView.filterKeys { it !in currentIds }.forEach { (id, view) ->
                wordsContainer.removeView(view)
                meaningIdToView.remove(id)
            }
        }

        // Excludes null (no checkbox) and true (already added); for example, flags false, true,
        // null, false give 2.
        val count = words.count { it.added == false }
        addAllWordsButton.isVisible = stateExpanded && count > 0
        addAllWordsButton.text = resources.getQuantityString(R.plurals.add_words_count, count, count)
    }

    private fun createView(
        index: Int,
        word: Word
    ): View {
        // Passing the container with attachToRoot false supplies its layout params; the row is
        // attached by addView below.
        val view = layoutInflater.inflate(R.layout.vb__item_vocabulary_word, wordsContainer, false)

        view.findViewById<AppCompatCheckBox>(R.id.add_word_button).setOnClickListener {
            onAddWordClickListener?.invoke(it as AppCompatCheckBox, word.meaningId)
        }
        view.findViewById<AppCompatTextView>(R.id.word).setOnClickListener {
            onWordClickListener?.invoke(word.meaningId)
        }

        meaningIdToView[word.meaningId] = view
        wordsContainer.addView(view)

        // The number comes from the word's index when its row is first created.
        view.findViewById<AppCompatTextView>(R.id.word_number).text = "${index + 1}."
        return view
    }

    data class Word(
        val meaningId: Long,
        var text: String?,
        var added: Boolean?
    )
}
