/*
 * Cicerone activity screen whose creator builds the intent that opens NowLearnedWordsActivity with
 * the word deltas under ARG_WORDS.
 */
package velbeno.words.training.ui.learnedwords

import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen

import velbeno.words.training.data.model.TrainingWordDelta

class NowLearnedWordsScreen(
    private val wordDeltas: List<TrainingWordDelta>
): ActivityScreen(creator = { context ->
    Intent(context, NowLearnedWordsActivity::class.java)
        .apply {
            // putParcelableArrayListExtra requires an ArrayList. Other List implementations are
            // copied into a new one first.
            if (wordDeltas is ArrayList) {
                putParcelableArrayListExtra(NowLearnedWordsActivity.ARG_WORDS, wordDeltas)
            } else {
                putParcelableArrayListExtra(NowLearnedWordsActivity.ARG_WORDS, ArrayList(wordDeltas))
            }
        }
})
