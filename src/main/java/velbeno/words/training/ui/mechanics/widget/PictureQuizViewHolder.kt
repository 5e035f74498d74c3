/*
 * Shows a picture quiz in a two-column grid and turns a tap into a verdict for SelectListener.
 * bind fills options (meaning id and image URL) and rightIndex from the card's PictureQuiz data,
 * or builds a single option from the word itself, then clears hints and the reveal. doHint and
 * showAnswer change only hidden or revealed and rebind the whole list, which onBindViewHolder
 * reads back.
 */
package velbeno.words.training.ui.mechanics.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.logic.model.WordCard
import velbeno.words.logic.model.WordCardData
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * The pictures of a picture quiz card, two to a row: picking one tells the listener whether it
 * was the word's picture. A hint takes one wrong picture away; [showAnswer] marks the right one.
 */
class PictureQuizViewHolder(
    private val imageLoader: TrainingImageResourceLoader,
    private val recyclerView: RecyclerView,
    private val listener: SelectListener,
    private val audioController: AudioController
) {
    interface SelectListener {
        fun onSuccessSelected(selectedId: Long)
        fun onFailureSelected(selectedId: Long)
    }

    private var options: List<Pair<Long, String?>> = emptyList()
    private var rightIndex = -1
    /**
     * These are the positions taken away by hints. They are shown INVISIBLE, so the remaining
     * pictures keep their places in the grid.
     */
    private val hidden = mutableSetOf<Int>()
    private var revealed = false

    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = PicturesAdapter()
    }

    fun bind(userWord: UserWordLocal, wordCard: WordCard?) {
        val quiz = wordCard?.data as? WordCardData.PictureQuiz
        if (quiz != null) {
            options = quiz.alternatives.map { it.meaningId to it.imageUrl }
            rightIndex = quiz.rightIndex
        } else {
            // Without quiz data, the only option is the word's own picture, and it is then the
            // right one.
            options = listOf(userWord.meaningId to userWord.imageUrl)
            rightIndex = 0
        }
        hidden.clear()
        revealed = false
        // bind re-enables the list. onPicked only reads isEnabled, so anything that disables the
        // list stops picks until the next bind.
        recyclerView.isEnabled = true
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun doHint() {
        // Only wrong options still shown are candidates, and one of them always stays. With four
        // options and the right one at 2, the candidates are 0, 1 and 3, then two, then one, so
        // two hints take effect and later ones do nothing.
        val wrong = options.indices.filter { it != rightIndex && it !in hidden }
        if (wrong.size < 2) return
        hidden += wrong.random()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun showAnswer() {
        revealed = true
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onPicked(index: Int) {
        if (!recyclerView.isEnabled) return
        val meaningId = options[index].first
        if (index == rightIndex) {
            audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
            listener.onSuccessSelected(meaningId)
        } else {
            audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
            // The right picture is highlighted before the listener hears of the wrong pick.
            showAnswer()
            listener.onFailureSelected(meaningId)
        }
    }

    private inner class PicturesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_training_picture_option, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (meaningId, imageUrl) = options[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.image_option)
            imageLoader.setupOfflineImageMeaning(image, imageUrl, meaningId, true, 0, null)
            // Visibility, background and click listener are set on every bind, because holders are
            // reused for other positions.
            holder.itemView.visibility = if (position in hidden) View.INVISIBLE else View.VISIBLE
            holder.itemView.setBackgroundColor(if (revealed && position == rightIndex) RIGHT_COLOR else Color.TRANSPARENT)
            // The position is read when the click happens, so it is the holder's current position
            // rather than the one it was bound at.
            holder.itemView.setOnClickListener { onPicked(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = options.size
    }

    private companion object {
        val RIGHT_COLOR = Color.parseColor("#66BB6A")
    }
}
