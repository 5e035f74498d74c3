package com.velbeno.lesson_2.ui

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.homework.HomeworkFeatureRequest

/**
 * Puts the lesson screen into the host and closes the host when the lesson screen exits.
 */
@InjectViewState
class LessonsHostPresenter @Inject constructor(
    private val hwFeatureRequest: HomeworkFeatureRequest
) : MoxyBasePresenter<LessonsHostView>() {

    fun openLesson(screen: FragmentScreen) {
        router.newRootScreen(screen)
    }
}
