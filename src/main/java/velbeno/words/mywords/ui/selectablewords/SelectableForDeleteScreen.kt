/*
 * Builds a screen that opens SelectableWordsFragment in remove mode; the result callback goes to
 * the fragment's constructor, not into the Bundle.
 */
package velbeno.words.mywords.ui.selectablewords

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.mywords.data.model.db.EditableWordsetWord

class SelectableForDeleteScreen(

        private val editableWords: List<EditableWordsetWord>? = null,
        private val callbackIn: (EditableWordsetResult) -> Unit

) : FragmentScreen(null, Creator<FragmentFactory, Fragment> { _ ->
    SelectableWordsFragment(
            null,
            callbackIn
    )
            .apply {
                // The list is copied into an ArrayList because putParcelableArrayList only accepts
                // that type. A null list stays null.
                arguments = Bundle().apply {
                    putBoolean("withRemove", true)
                    putBoolean("withCallback2", true)
                    putParcelableArrayList("editableWords", editableWords?.toCollection(ArrayList()))
                }
            }
})
