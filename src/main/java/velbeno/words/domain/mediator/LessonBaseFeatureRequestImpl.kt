/*
 * Supplies the lesson module with the word search screen by returning the LessonSearchWordScreen
 * object, so every call yields the same instance.
 */
package velbeno.words.domain.mediator

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import velbeno.schoollesson.LessonBaseFeatureRequest
import velbeno.words.mywords.ui.lessonsearch.LessonSearchWordScreen

class LessonBaseFeatureRequestImpl @Inject constructor() : LessonBaseFeatureRequest {
    override fun getSearchWordsScreen(): FragmentScreen {
        return LessonSearchWordScreen
    }
}
