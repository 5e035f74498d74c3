/*
 * The banner's view contract. Only the latest showLesson call is kept for replay.
 */
package velbeno.words.lessonlauncher.ui.lesson

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.core.data.model.Picture

interface FSJoinLessonView : MvpView {

    @AddToEndSingle
    fun showLesson(title: String, subtitle: String, avatar: Picture)
}
