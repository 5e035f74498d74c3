/*
 * Navigation key that builds a new FinalScreenFragment each time it is created, storing the
 * boolean in the arguments under "is book intro lesson available".
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FinalScreenScreen(private val isBookIntroLessonAvailable: Boolean) : FragmentScreen(fragmentCreator = {
    FinalScreenFragment().apply {
        this.arguments = Bundle().apply {
            putBoolean("is book intro lesson available", isBookIntroLessonAvailable)
        }
    }
})
