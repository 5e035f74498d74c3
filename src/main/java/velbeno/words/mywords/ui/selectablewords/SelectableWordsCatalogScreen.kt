/*
 * Builds a screen that opens SelectableWordsFragment with all words preselected for a target
 * wordset, and optionally passes a list of editable words.
 */
package velbeno.words.mywords.ui.selectablewords

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.mywords.data.model.db.EditableWordsetWord

class SelectableWordsCatalogScreen(

        private val targetWordsetId: Int,
        private val editableWords: List<EditableWordsetWord>? = null

) : FragmentScreen(null, Creator<FragmentFactory, Fragment> { _ ->

    SelectableWordsFragment()
            .apply {
                // Only targetWordsetId is set, not wordsetId. The optional list is copied into an
                // ArrayList for the Bundle, and null is stored as null.
                arguments = Bundle().apply {
                    putInt("targetWordsetId", targetWordsetId)
                    putBoolean("allSelect", true)
                    putParcelableArrayList("editableWords", editableWords?.toCollection(ArrayList()))
                }
            }

})
