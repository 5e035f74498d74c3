package velbeno.words.training.ui

import androidx.fragment.app.Fragment

/** The training activity, as its mechanics see it: it shows the verdict screen of an answer. */
interface TrainingInterfaceListener {
    fun showResultFragment(fragment: Fragment)
}
