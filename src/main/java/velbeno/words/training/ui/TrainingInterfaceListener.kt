package velbeno.words.training.ui

import androidx.fragment.app.Fragment

/**
 * The training activity, as its mechanics see it: it shows the verdict screen of an answer, after
 * [delayMs] when the answer's sound should be heard first.
 */
interface TrainingInterfaceListener {
    fun showResultFragment(fragment: Fragment, delayMs: Long = 0)
}
