package velbeno.words.mywords.ui.selectablewords

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.mywords.data.model.db.EditableWordsetWord

/**
 * Pick words of my wordset [wordsetId] for [targetWordsetId]: they go to [callbackIn] when one is given (the
 * edit screen), else they are added to the target wordset.
 */
class SelectableWordsScreen(

        private val targetWordsetId: Int,
        private val wordsetId: Int,
        private val callbackIn: ((Map<Long, EditableWordsetWord>) -> Unit)?

) : FragmentScreen(null, Creator<FragmentFactory, Fragment> { _ ->
    SelectableWordsFragment(callbackIn).apply {
        arguments = Bundle().apply {
            putInt("wordsetId", wordsetId)
            putInt("targetWordsetId", targetWordsetId)
            putBoolean("withProgress", true)
        }
    }
})
