/*
 * Binds one TranscriptionUIItem into a card: a transcription line with a part-of-speech name, the
 * irregular forms, the description and a staggered grid of playable examples. The init block
 * builds the grid layout, the part-of-speech lookup and the example adapter once per holder; bind
 * refills them from each item. Playback state lives in the PlayableExampleUIItem objects the
 * adapter holds. The click listener toggles it, the audio completion callback resets it, and the
 * whole list is redrawn after each change.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import java.util.Locale

import velbeno.words.core.ui.recycler.decorations.GridMarginItemDecoration
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.isNotNullOrEmpty
import velbeno.words.core.util.ui.logD
import velbeno.words.words_card.R
import velbeno.words.words_card.data.model.ui.TranscriptionUIItem
import velbeno.words.words_card.ui.recycler.WordCardAutoParam
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.audio.MediaCompletionListener

class TranscriptionVH(
        view: View,
        private val audioController: AudioController
) : BaseVH<TranscriptionUIItem>(view) {

    /**
     * Maps a part-of-speech code to its display name by pairing speech_code and speech_name
     * entries by index; if the arrays differ in length, zip drops the extra entries.
     */
    private lateinit var partsOfSpeech: Map<String, String>
    private lateinit var exampleAdapter: ExamplesAdapter

    init {
        itemView.findViewById<RecyclerView>(R.id.recycler).apply {
            val autoParam = WordCardAutoParam(context)
            // The column count comes from WordCardAutoParam for this context.
            layoutManager = StaggeredGridLayoutManager(autoParam.cardInRowCount,
                    StaggeredGridLayoutManager.VERTICAL)
            findViewById<RecyclerView>(R.id.recycler).addItemDecoration(
                    GridMarginItemDecoration(autoParam.spaceBetweenCard)
            )
        }

        partsOfSpeech = itemView.resources.getStringArray(R.array.speech_code).zip(
                itemView.resources.getStringArray(R.array.speech_name)
        ).toMap()

        exampleAdapter = ExamplesAdapter { example ->
            if (example.isPlaying) {
                audioController.stop() // if playing - stop all
                example.isPlaying = false
            } else {
                audioController.pronounce(example.text, example.soundUrl, object : MediaCompletionListener {
                    override fun onComplete() {
                        // Posting to itemView runs the flag reset and the redraw on the UI thread,
                        // whichever thread onComplete is called on.
                        itemView.post {
                            logD("onComplete", "AudioController")
                            example.isPlaying = false
                            itemView.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()
                        }
                    }
                })
                // The flag is set after pronounce returns, and the shared redraw below then shows
                // the pause icon.
                example.isPlaying = true
            }
            // The listener has no row position, so the whole list is redrawn.
            itemView.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()
        }
    }

    override fun bind(item: TranscriptionUIItem, position: Int, payloads: Set<String>) {

        // Each bind creates new PlayableExampleUIItem objects, so every example starts with
        // isPlaying false.
        exampleAdapter.setItems(item.examples.map { PlayableExampleUIItem(it.text, it.soundUrl) })

        with(itemView.findViewById<TextView>(R.id.transcription)) {
            visibility = if (item.transcription.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        }

        with(itemView.findViewById<RecyclerView>(R.id.recycler)) {
            visibility = if (item.examples.isNotEmpty()) View.VISIBLE else View.GONE
        }

        val textMask = itemView.resources.getString(R.string.transcription_format)

        itemView.findViewById<TextView>(R.id.transcription).text = SpannedString(
                SpannableStringBuilder().apply {
                    append(String.format(textMask, item.transcription))
                    if (item.partOfSpeech.isNotNullOrEmpty()) {
                        append(" • ")
                        // A code missing from speech_code appends nothing, so the text ends in " •
                        // ".
                        append(partsOfSpeech[item.partOfSpeech]?.toLowerCase(Locale.getDefault()) ?: "")
                    }
                }
        )

        itemView.findViewById<TextView>(R.id.irregularForms).apply {
            visibility = when (item.irregularForms) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            text = item.irregularForms
        }

        itemView.findViewById<TextView>(R.id.description).text = item.description

        // The adapter is attached again on every bind, after its items are set.
        itemView.findViewById<RecyclerView>(R.id.recycler).adapter = exampleAdapter
    }
}
