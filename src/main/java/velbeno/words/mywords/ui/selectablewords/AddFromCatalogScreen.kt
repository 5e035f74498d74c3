/*
 * Builds a Cicerone screen that opens SelectableWordsFragment for one wordset with every word
 * preselected; the FragmentFactory argument is ignored.
 */
package velbeno.words.mywords.ui.selectablewords

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AddFromCatalogScreen(

        private val wordsetId: Int

): FragmentScreen(null, Creator<FragmentFactory, Fragment> { _ ->

    SelectableWordsFragment().apply {
        // The same id is stored under both the wordsetId and targetWordsetId keys, and
        // editableWords is stored as an explicit null.
        arguments = Bundle().apply {
            putInt("wordsetId", wordsetId)
            putInt("targetWordsetId", wordsetId)
            putBoolean("allSelect", true)
            putParcelableArrayList("editableWords", null)
        }
    }

})
