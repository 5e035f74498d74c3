package velbeno.words.training.ui.learnedwords

import android.view.View
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.training.R
import velbeno.words.training.data.model.TrainingWordDelta

/** The words a training moved on, each with its progress. */
class NowLearnedWordsAdapter : SimpleBaseAdapter<TrainingWordDelta, WordLearnedViewHolder>() {
    override fun getLayoutId(): Int = R.layout.item_now_learned_word

    override fun getHolder(view: View): WordLearnedViewHolder = WordLearnedViewHolder(view)
}
