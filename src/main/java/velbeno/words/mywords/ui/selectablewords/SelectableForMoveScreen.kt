/*
 * Builds a screen that opens SelectableWordsFragment with the move and reset flags on and progress
 * turned off.
 */
package velbeno.words.mywords.ui.selectablewords

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SelectableForMoveScreen(

        private val targetWordsetId: Int

) : FragmentScreen(null, Creator<FragmentFactory, Fragment> { _ ->

    SelectableWordsFragment().apply {
        // The target id goes under wordsetId, not targetWordsetId, and no editableWords entry is
        // put.
        arguments = Bundle().apply {
            putBoolean("withMove", true)
            putBoolean("withReset", true)
            putBoolean("withProgress", false)
            putInt("wordsetId", targetWordsetId)
        }
    }

})
