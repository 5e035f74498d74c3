/*
 * Navigation key that creates a new FinalRepetitionScreenFragment each time and stores
 * isSchoolStudent under "is book intro lesson available", the same key the fragment reads back.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FinalRepetitionScreen(private val isSchoolStudent: Boolean) : FragmentScreen(fragmentCreator = {
    FinalRepetitionScreenFragment().apply {
        arguments = Bundle().apply {
            putBoolean("is book intro lesson available", isSchoolStudent)
        }
    }
})
