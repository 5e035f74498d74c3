/*
 * Drives a build-the-word puzzle. bind splits the answer into pieces, resets all counters and
 * hands the adapter the pieces, shuffled. Each pick comes back through onClickItem and is checked
 * against the piece at current. A right pick or a hint goes through takePiece, which spends one
 * use in the adapter, appends the piece to answerView and moves current on, reporting success
 * after the last piece.
 */
package velbeno.words.training.ui.mechanics.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import velbeno.words.training.data.model.AnswerItem
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.words_data.data.audio.AudioController

/**
 * Builds a word from its shuffled pieces: each right piece is added to [answerView], a wrong one
 * sounds an error, and the third wrong one fails the card. A hint adds the next piece itself.
 */
class LettersTrainingViewHolder(
    context: Context?,
    private val listener: LettersTrainingListener,
    private val audioController: AudioController,
    private val recyclerView: RecyclerView,
    private val answerView: TextView
) : AnswerCheckableViewHolder.ItemClickListener {

    interface LettersTrainingListener {
        fun onSuccess(answer: String)
        fun onFailure()
    }

    private val adapter = AnswerVariantsAdapter(context ?: recyclerView.context, this, 0)
    private var pieces: List<String> = emptyList()
    private var answer = ""
    private var current = 0
    private var mistakes = 0
    private var hints = 0

    /**
     * doHint does not check this itself, so the caller must. It is false for an empty answer,
     * because pieces is then empty.
     */
    val isHintEnabled: Boolean
        get() = current < pieces.size && hints < MAX_HINTS

    init {
        recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /** [lettersInPiece] letters make one piece; -1 or less than one: a letter each. */
    fun bind(text: String?, lettersInPiece: Int) {
        answer = text.orEmpty()
        // Example: "hello" in pieces of 2 gives he, ll and o; in pieces of 1 it gives h, e, l, l
        // and o.
        pieces = answer.chunked(lettersInPiece.coerceAtLeast(1))
        current = 0
        mistakes = 0
        hints = 0
        answerView.text = ""
        // Pieces that differ only in case share one item, built with the number of times the piece
        // occurs. So h, e, l, l, o give four items, and the l button shows ×2.
        adapter.answerItems = pieces.groupBy { it.lowercase() }
            .map { (key, same) -> AnswerItem(key.hashCode(), key, same.size) }
            .shuffled()
    }

    fun doHint() {
        val position = adapter.getCurrentItem()
        if (position < 0) return
        hints++
        takePiece(position)
    }

    override fun onClickItem(i: Int, itemText: String) {
        if (!recyclerView.isEnabled) return
        if (isItemCurrent(i, itemText)) {
            takePiece(i)
        } else {
            audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
            // The third wrong pick tells the listener the card failed.
            if (++mistakes >= MAX_MISTAKES) listener.onFailure()
        }
    }

    override fun isItemCurrent(i: Int, itemText: String): Boolean =
        pieces.getOrNull(current)?.equals(itemText, ignoreCase = true) == true

    private fun takePiece(position: Int) {
        adapter.decrementItem(position)
        // The piece is appended as written in the answer, not as the lower-cased item text, so its
        // capitals are kept.
        answerView.append(pieces[current])
        if (++current >= pieces.size) listener.onSuccess(answer)
    }

    private companion object {
        const val MAX_MISTAKES = 3
        const val MAX_HINTS = 2
    }
}
