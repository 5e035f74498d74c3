/*
 * A navigation target that creates a ChooseFromWordsetFragment. The id to exclude and the
 * copy-or-move payload travel to it in the fragment's arguments.
 */
package velbeno.words.mywords.ui.choosefromwordset

import android.os.Bundle

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.mywords.data.model.ui.CopyOrMoveWordsEntity

/** Choose the wordset of mine (not [excludeId]) that takes the words of [payload]. */
class WordsCopyWordsetScreen(
    private val excludeId: Int,
    private val payload: CopyOrMoveWordsEntity
) : FragmentScreen(fragmentCreator = Creator { _: FragmentFactory ->
    ChooseFromWordsetFragment().apply {
        arguments = Bundle().apply {
            // The fragment must read its arguments under these exact keys; renaming one on only
            // one side loses the value.
            putInt("explicitWordsetId", excludeId)
            putParcelable("CopyOrMoveWordsEntity", payload)
        }
    }
})
