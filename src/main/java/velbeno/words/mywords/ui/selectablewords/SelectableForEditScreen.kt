/*
 * Builds a screen that opens SelectableWordsFragment in reset mode with progress shown. Results
 * reach the caller through the callback given to the fragment's constructor.
 */
package velbeno.words.mywords.ui.selectablewords

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.mywords.data.model.db.EditableWordsetWord

class SelectableForEditScreen(
        private val editableWords: List<EditableWordsetWord>? = null,
        private val callbackIn: (EditableWordsetResult) -> Unit

) : FragmentScreen(null, Creator<FragmentFactory, Fragment> { _ ->
    SelectableWordsFragment(
            null,
            callbackIn
    )
            .apply {
                // Compared with the delete screen, withReset replaces withRemove, and withProgress
                // and allSelectTitle are also set. A null editableWords list is stored as null.
                arguments = Bundle().apply {
                    putBoolean("withReset", true)
                    putBoolean("withCallback2", true)
                    putBoolean("withProgress", true)
                    putBoolean("allSelectTitle", true)
                    putParcelableArrayList("editableWords", editableWords?.toCollection(ArrayList()))
                }
            }
})
